/*
 * Android subclass of DeviceServices, with no members of its own.
 */
package com.galtara.services;

public class AndroidDeviceServices extends DeviceServices {
}
