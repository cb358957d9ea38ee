/*
 * Copies AppConfig.toMap once, at construction, so a change to AppConfig reaches only a config
 * built after it.
 */
package com.galtara.services;

import android.content.Context;

import com.selvanor.main.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the defaults of AppConfig as strings, as no remote-config server is reachable; a missing key is "".
 */
public class AndroidRemoteConfig extends RemoteConfig {
    private final Map<String, String> values = new HashMap<>();

    public AndroidRemoteConfig(Context context) {
        for (Map.Entry<String, Object> entry : AppConfig.toMap().entrySet()) {
            // String.valueOf renders a null default as "null" and a number as its digits, so
            // 120000 is served as "120000".
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    @Override
    protected String value(String key) {
        return values.getOrDefault(key, "");
    }
}
