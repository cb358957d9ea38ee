/*
 * Android subclass of AppServices; its constructor takes the activity and keeps nothing from it.
 */
package com.galtara.services;

import android.app.Activity;

public class AndroidAppServices extends AppServices {
    public AndroidAppServices(Activity activity) {
    }
}
