// Stand-in for Firebase Crash Reporting (no Firebase SDK is served here): it logs each call.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    public static void log(String message) {
        Log.i("FirebaseCrash", "log " + message);
    }

    public static void report(Throwable throwable) {
        Log.i("FirebaseCrash", "report " + throwable);
    }

    /** Turns crash collection on. */
    public static void c() {
        Log.i("FirebaseCrash", "collection enabled");
    }
}
