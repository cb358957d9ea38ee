/*
 * Base of the lifecycle services, with one static current instance that starts as null.
 */
package com.galtara.services;

public abstract class LifecycleServices {
    public static LifecycleServices current;
}
