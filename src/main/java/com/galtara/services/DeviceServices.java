/*
 * Base of the device services, with one static current instance that starts as null.
 */
package com.galtara.services;

public abstract class DeviceServices {
    public static DeviceServices current;
}
