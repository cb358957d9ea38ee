// Stand-in for Firebase's app registry (no Firebase SDK is served here): the apps set up in this process. No
// Firebase configuration ships, so the list is empty unless a test adds one.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    private static final List<FirebaseApp> APPS = new ArrayList<>();

    public static List<FirebaseApp> getApps(Context context) {
        // Unlike Firebase, which returns a copy, this is the live list.
        return APPS;
    }
}
