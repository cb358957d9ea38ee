/*
 * init keeps the given services in a private static field, replacing any earlier one.
 */
package com.galtara.services;

/**
 * The platform's session services, kept through init at start.
 */
public abstract class SessionServices {
    private static SessionServices current;

    public static void init(SessionServices services) {
        current = services;
    }
}
