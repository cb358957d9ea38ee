/*
 * Android subclass of SessionServices; its constructor takes the activity and keeps nothing from
 * it.
 */
package com.galtara.services;

import android.app.Activity;

public class AndroidSessionServices extends SessionServices {
    public AndroidSessionServices(Activity activity) {
    }
}
