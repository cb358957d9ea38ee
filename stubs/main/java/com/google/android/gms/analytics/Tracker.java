// Stand-in for Google Analytics' Tracker: it keeps the fields set and logs each hit with them; nothing is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
    private final Map<String, String> fields = new TreeMap<>();

    public void set(String key, String value) {
        fields.put(key, value);
        Log.i("Tracker", "set " + key + "=" + value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new TreeMap<>(fields);
        sent.putAll(hit);
        Log.i("Tracker", "send " + sent);
    }
}
