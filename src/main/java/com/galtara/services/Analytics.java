/*
 * Routes two-part events to the static instance with a null label, and drops them while instance
 * is unset.
 */
package com.galtara.services;

/**
 * Analytics of the game; instance stays unset when the install is not sampled.
 */
public abstract class Analytics {
    public static Analytics instance;

    public static void logEvent(String category, String action) {
        if (instance != null) {
            instance.event(category, action, null);
        }
    }

    /** Sends one event; label may be null. */
    public abstract void event(String category, String action, String label);
}
