/*
 * Base of the app services, with one static current instance that starts as null.
 */
package com.galtara.services;

public abstract class AppServices {
    public static AppServices current;
}
