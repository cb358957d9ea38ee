/*
 * Stores one string, CONSENT_STATUS, in the activity's own private preferences, and reports
 * through Callback. The whole check starts inside the constructor. With a stored answer the
 * callback runs before the constructor returns, so a caller that keeps the new helper does not
 * hold it yet at that point.
 */
package com.galtara.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.ads.consent.ConsentStatus;

/**
 * Checks the user's ad consent at once: an answer given before is kept in the activity's preferences, else a
 * dialog asks. A personalised answer is full consent and ends with onConsentChecked(false); any other outcome
 * goes to onConsentStatus, then onConsentChecked(true). A dismissed dialog stores nothing.
 */
public class ConsentHelper {
    private final SharedPreferences preferences;
    private final Callback callback;

    public ConsentHelper(Activity activity, Callback callback) {
        this.callback = callback;
        preferences = activity.getPreferences(Context.MODE_PRIVATE);
        // The stored value must be a ConsentStatus name as written by answer. Replaying it passes
        // dismissed as false.
        String stored = preferences.getString("CONSENT_STATUS", null);
        if (stored != null) {
            finish(false, ConsentStatus.valueOf(stored));
            return;
        }
        // Each button goes through answer, which stores the choice. Cancelling goes straight to
        // finish with dismissed true, so the next start shows the dialog again.
        new AlertDialog.Builder(activity)
                .setMessage("Show personalised ads?")
                .setPositiveButton("Personalised ads", (dialog, which) -> answer(ConsentStatus.PERSONALIZED))
                .setNegativeButton("Non-personalised ads", (dialog, which) -> answer(ConsentStatus.NON_PERSONALIZED))
                .setOnCancelListener(dialog -> finish(true, ConsentStatus.UNKNOWN))
                .show();
    }

    private void answer(ConsentStatus status) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a later getString on them sees the answer.
        preferences.edit().putString("CONSENT_STATUS", status.name()).apply();
        finish(false, status);
    }

    private void finish(boolean dismissed, ConsentStatus status) {
        // PERSONALIZED never reaches onConsentStatus, so a subclass sees that answer only as
        // onConsentChecked(false).
        if (status == ConsentStatus.PERSONALIZED) {
            callback.onConsentChecked(false);
            return;
        }
        callback.onConsentStatus(dismissed, status);
        callback.onConsentChecked(true);
    }

    public abstract static class Callback {
        public abstract void onConsentStatus(boolean dismissed, ConsentStatus status);

        /**
         * Empty by default, so a Callback needs to implement only onConsentStatus.
         */
        public void onConsentChecked(boolean dialogClosedEarly) {
        }
    }
}
