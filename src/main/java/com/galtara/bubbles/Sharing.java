/*
 * Keeps one share Handler in a static field, which stays null until the platform sets it.
 */
package com.galtara.bubbles;

/**
 * The platform's share action, set by the activity.
 */
public final class Sharing {
    public static Handler handler;

    public interface Handler {
        void share();
    }
}
