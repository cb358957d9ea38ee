// Stand-in for Firebase's list of the apps set up in this process. No Firebase configuration ships, so it is
// empty unless a test adds one.
package com.google.firebase;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static final List<String> APPS = new ArrayList<>();

    public static List<String> c() {
        return APPS;
    }
}
