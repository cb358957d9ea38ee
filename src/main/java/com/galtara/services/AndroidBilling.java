/*
 * Ties billing to the libGDX lifecycle with empty callbacks. The work is in Helper: it reads a
 * store purchase result, matches its productId against the Billing.Product skus, and sets the
 * matching sku to true in GamePrefs. Unreadable purchase JSON is reported to CrashLog.
 */
package com.galtara.services;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.LifecycleListener;
import com.galtara.bubbles.GamePrefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-app billing; a product bought is recorded in the game's store under its sku.
 */
public class AndroidBilling extends Billing implements LifecycleListener {
    public final Helper helper = new Helper();

    public AndroidBilling(Activity activity) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    public static class Helper {
        public static final int REQUEST_CODE = 10001;

        /** Claims the store's answers to its own request code, and records a successful purchase. */
        public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
            // Results with other request codes return false and are left to other listeners. Every
            // result with REQUEST_CODE returns true, even a cancelled or failed one.
            if (requestCode != REQUEST_CODE) {
                return false;
            }
            // A missing RESPONSE_CODE reads as -1, so only an explicit 0 together with RESULT_OK
            // counts as a purchase.
            if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("RESPONSE_CODE", -1) == 0) {
                try {
                    String sku = new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA")).getString("productId");
                    for (Product product : Product.values()) {
                        // For example, {"productId":"free_ads"} matches FREE_ADS, so free_ads
                        // becomes true and is flushed at once. An sku that matches no product
                        // stores nothing.
                        if (product.sku.equals(sku)) {
                            GamePrefs.get().putBoolean(sku, true);
                            GamePrefs.save();
                        }
                    }
                } catch (JSONException e) {
                    CrashLog.reporter.report(e);
                }
            }
            return true;
        }
    }
}
