/*
 * Holds the activity in use and the listeners attached to it. The static instance and the released
 * flag decide, at launch, whether a client is kept or replaced.
 */
package com.galtara.services;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the running activity and its listeners.
 */
public class ActivityClient {
    public static ActivityClient instance;
    public final Activity activity;
    public boolean released;
    public final List<Listener> listeners = new ArrayList<>();

    public ActivityClient(Activity activity, Listener listener) {
        this.activity = activity;
        listeners.add(listener);
    }

    public interface Listener {
    }
}
