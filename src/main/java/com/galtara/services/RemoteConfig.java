/*
 * init keeps one RemoteConfig and replaces any earlier one. getString calls its value directly, so
 * init must come first.
 */
package com.galtara.services;

/**
 * Remote-config values, served by the config given to init.
 */
public abstract class RemoteConfig {
    private static RemoteConfig current;

    public static void init(RemoteConfig config) {
        current = config;
    }

    public static String getString(String key) {
        return current.value(key);
    }

    protected abstract String value(String key);
}
