/*
 * Each event goes out as a Google Analytics measurement-protocol map through the Tracker. It also
 * goes to Firebase as an event named by the category, with the action and label in a Bundle.
 * Instances are made only through Builder.
 */
package com.galtara.services;

import android.os.Bundle;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends each event to Google Analytics as an event hit, and to Firebase when that is set.
 */
public class CombinedAnalytics extends Analytics {
    private final Tracker tracker;
    private final FirebaseAnalytics firebaseAnalytics;

    private CombinedAnalytics(Tracker tracker, FirebaseAnalytics firebaseAnalytics) {
        this.tracker = tracker;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void event(String category, String action, String label) {
        Map<String, String> hit = new HashMap<>();
        // Measurement-protocol keys: &t is the hit type, &ec the category, &ea the action and &el
        // the label. &el is left out when label is null, as it is for every Analytics.logEvent
        // call.
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        if (label != null) {
            hit.put("&el", label);
        }
        tracker.send(hit);
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("action", action);
            params.putString("label", label);
            firebaseAnalytics.logEvent(category, params);
        }
    }

    public static class Builder {
        public Tracker tracker;
        public FirebaseAnalytics firebaseAnalytics;

        /**
         * tracker must be set first, because event sends to it unconditionally. firebaseAnalytics
         * may stay null, and then events go to Google Analytics only.
         */
        public CombinedAnalytics build() {
            return new CombinedAnalytics(tracker, firebaseAnalytics);
        }
    }
}
