// Stand-in for the Google Mobile Ads SDK's MobileAds (no ads SDK is served here): it logs each call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        // Only logs the app ID; the real SDK starts initializing here.
        Log.i("MobileAds", "initialize " + appId);
    }
}
