/*
 * Base of the platform layer, with one static current instance that starts as null.
 */
package com.galtara.services;

public abstract class Platform {
    public static Platform current;
}
