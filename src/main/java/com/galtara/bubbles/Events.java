/*
 * Forwards a named event with a Params pair to Analytics.instance. The name becomes the category,
 * first becomes the action and second becomes the label.
 */
package com.galtara.bubbles;

import com.galtara.services.Analytics;

/**
 * Game events with two values, sent to analytics.
 */
public final class Events {
    /**
     * Does nothing while analytics is unsampled. Params is read only inside the check, so a null
     * params goes unnoticed then.
     */
    public static void log(String name, Params params) {
        if (Analytics.instance != null) {
            Analytics.instance.event(name, params.first, params.second);
        }
    }

    public static class Params {
        final String first;
        final String second;

        public Params(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
