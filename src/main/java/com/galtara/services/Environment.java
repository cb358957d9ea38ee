/*
 * isDebug calls current.isDebuggable directly, so current must be set before the first call.
 */
package com.galtara.services;

/**
 * What the program runs in; isDebug asks the current environment.
 */
public abstract class Environment {
    public static Environment current;

    public static boolean isDebug() {
        return current.isDebuggable();
    }

    protected abstract boolean isDebuggable();
}
