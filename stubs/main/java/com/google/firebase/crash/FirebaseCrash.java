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

    public static void setCrashCollectionEnabled(boolean enabled) {
        Log.i("FirebaseCrash", "setCrashCollectionEnabled " + enabled);
    }
}
