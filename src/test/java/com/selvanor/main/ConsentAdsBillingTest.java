/*
 * Launches GameActivity under Robolectric, then answers or dismisses the consent dialog. The tests
 * check the ad sources, the analytics and crash collection switches, the stored consent and
 * billing's result handling. They read these through the static services, raw SharedPreferences
 * and the per-tag logs that StartTest collects. StartTest.reset runs before each test, so every
 * test starts from the same state.
 */
package com.selvanor.main;

import static com.selvanor.main.StartTest.launch;
import static com.selvanor.main.StartTest.launcherIntent;
import static com.selvanor.main.StartTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galtara.bubbles.GamePrefs;
import com.galtara.services.AdManager;
import com.galtara.services.Ads;
import com.galtara.services.AndroidBilling;
import com.galtara.services.CrashLog;
import com.galtara.services.ads.AdFactory;
import com.galtara.services.ads.admob.AdmobFactory;
import com.galtara.services.ads.admob.AdmobVideoFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Consent, ads and billing, each from a launch as the start does it. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAdsBillingTest {
    @Before
    public void setUp() {
        StartTest.reset();
    }

    @After
    public void tearDown() {
        // promoUnitSetsUnitsWithExtras changes this static, so it is put back here for later
        // tests.
        AppConfig.promoAdUnitId = "";
    }

    /** Launches GameActivity and answers the consent dialog with the given button, or dismisses it (0). */
    private static GameActivity launchAndAnswer(int button) throws Exception {
        GameActivity activity = (GameActivity) launch(launcherIntent()).get();
        // Taken right after launch, this is the consent dialog shown during that launch.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (button == 0) {
            // cancel runs the dialog's cancel listener, the same path a back press takes.
            dialog.cancel();
        } else {
            dialog.getButton(button).performClick();
        }
        // Button and cancel handlers are delivered through the main looper; idling runs them, and
        // whatever they post, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertAdmobSources(GameActivity activity, boolean personalized) {
        AdManager manager = (AdManager) Ads.instance;
        // libGDX Array.contains with identity true compares by reference, so the manager itself
        // must be a registered lifecycle listener.
        assertTrue(activity.getLifecycleListeners().contains(manager, true));
        AdmobFactory admob = (AdmobFactory) manager.sources.get(Ads.Type.BANNER).get(0);
        // Comparing with a one-element list requires the banner list to hold exactly the AdMob
        // factory.
        assertEquals(Arrays.asList(admob), manager.sources.get(Ads.Type.BANNER));
        List<AdFactory> interstitials = manager.sources.get(Ads.Type.INTERSTITIAL);
        AdmobVideoFactory video = (AdmobVideoFactory) interstitials.get(1);
        // Order matters here: the AdMob factory comes first for interstitials and the video
        // factory second.
        assertEquals(Arrays.asList(admob, video), interstitials);
        assertEquals("admob", admob.name);
        assertEquals("admob_int_video", video.name);
        assertEquals(Arrays.asList(personalized, personalized), Arrays.asList(admob.personalized, video.personalized));
        // The video factory plays the same interstitial unit id as the AdMob interstitial.
        assertEquals(Arrays.asList("YOUR_BANNER_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID"),
                Arrays.asList(admob.bannerUnit, admob.interstitialUnit, video.videoUnit));
        // MobileAds must have been initialised with the app id.
        assertTrue(logs("MobileAds").contains("initialize YOUR_ADMOB_APP_ID"));
    }

    /** The answer is kept: the next start sets the same up without a dialog. */
    private static void assertNextStartKeeps(boolean personalized) throws Exception {
        // Cleared so that the checks below see only what this second launch sets up.
        Ads.instance = null;
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        GameActivity activity = (GameActivity) launch(launcherIntent()).get();
        // The latest dialog is still the first one, so this launch showed no consent dialog.
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertAdmobSources(activity, personalized);
    }

    /** Whether analytics collection and crash collection were turned on. */
    private static List<Boolean> collection() {
        // Each entry is true only if the matching Firebase call was logged with the value true.
        return Arrays.asList(logs("FirebaseAnalytics").contains("setAnalyticsCollectionEnabled true"),
                logs("FirebaseCrash").contains("setCrashCollectionEnabled true"));
    }

    @Test
    public void nonPersonalisedAnswerSetsNonPersonalisedAdsAndIsKept() throws Exception {
        GameActivity activity = launchAndAnswer(AlertDialog.BUTTON_NEGATIVE);
        assertAdmobSources(activity, false);
        // Without a promo unit, the interstitial unit is set without extras.
        assertNull(((AdmobFactory) ((AdManager) Ads.instance).sources.get(Ads.Type.BANNER).get(0)).interstitialExtras);
        // A non-personalised answer leaves both analytics and crash collection off.
        assertEquals(Arrays.asList(false, false), collection());
        assertNextStartKeeps(false);
    }

    @Test
    public void personalisedAnswerTurnsCollectionOnAndSetsPersonalisedAds() throws Exception {
        GameActivity activity = launchAndAnswer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(true, true), collection());
        assertAdmobSources(activity, true);
        // After a personalised answer, CrashLog forwards to Firebase Crash, which shows up as a
        // log line.
        CrashLog.reporter.log("m");
        assertTrue(logs("FirebaseCrash").contains("log m"));
        assertNextStartKeeps(true);
    }

    @Test
    public void dismissedDialogSetsNothingAndAsksAgain() throws Exception {
        launchAndAnswer(0);
        // A dismissal sets up no ads and leaves both collections off.
        assertNull(Ads.instance);
        assertEquals(Arrays.asList(false, false), collection());
        // Activity.getPreferences names its store after the activity class, which is why the store
        // read here is GameActivity.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", Context.MODE_PRIVATE).getAll().isEmpty());
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        launch(launcherIntent());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A different dialog that is showing proves the dismissal was not kept.
        assertFalse(first == again);
        assertTrue(again.isShowing());
    }

    @Test
    public void promoUnitSetsUnitsWithExtras() throws Exception {
        // With a promo unit set, both answers must add extras to the AdMob interstitial and to the
        // video unit.
        AppConfig.promoAdUnitId = "promo";
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            // Clearing the consent store makes each pass show the dialog again.
            RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", Context.MODE_PRIVATE).edit().clear().commit();
            launchAndAnswer(button);
            AdManager manager = (AdManager) Ads.instance;
            AdmobFactory admob = (AdmobFactory) manager.sources.get(Ads.Type.BANNER).get(0);
            AdmobVideoFactory video = (AdmobVideoFactory) manager.sources.get(Ads.Type.INTERSTITIAL).get(1);
            assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", admob.interstitialUnit);
            assertNotNull(admob.interstitialExtras);
            assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", video.videoUnit);
            assertNotNull(video.videoExtras);
        }
    }

    @Test
    public void boughtFreeAdsSetsNoAds() throws Exception {
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            // Clears the previous pass's logs, so the MobileAds check sees only this launch.
            ShadowLog.clear();
            RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", Context.MODE_PRIVATE).edit().clear().commit();
            // A stored free_ads true in the game's store stands for a purchase made before launch.
            RuntimeEnvironment.getApplication().getSharedPreferences("bubble.shooter.cats", Context.MODE_PRIVATE)
                    .edit().putBoolean("free_ads", true).commit();
            launchAndAnswer(button);
            // Collection still follows the answer, on for personalised and off for
            // non-personalised, while ads stay off in both cases.
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, collection().get(0));
            assertNull(Ads.instance);
            assertTrue(logs("MobileAds").isEmpty());
        }
    }

    @Test
    public void billingClaimsItsOwnResultsAndRecordsAPurchase() throws Exception {
        // The dialog is dismissed to show that billing results are handled whatever the consent
        // answer is.
        GameActivity activity = launchAndAnswer(0);
        List<Integer> seen = new ArrayList<>();
        // A second result listener records every request code that reaches it.
        activity.addAndroidEventListener((requestCode, resultCode, data) -> seen.add(requestCode));
        int code = AndroidBilling.Helper.REQUEST_CODE;
        String purchase = "{\"productId\":\"free_ads\"}";
        // A cancelled result and a RESPONSE_CODE of 1 both record nothing, though both carry
        // billing's request code.
        activity.onActivityResult(code, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(code, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 1).putExtra("INAPP_PURCHASE_DATA", purchase));
        assertFalse(GamePrefs.get().getBoolean("free_ads", false));
        activity.onActivityResult(code, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase));
        assertTrue(GamePrefs.get().getBoolean("free_ads", false));
        // None of billing's three results is expected to reach the second listener.
        assertTrue(seen.isEmpty());
        // Code 7 is not billing's, so Helper returns false and the result goes on to the recording
        // listener.
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(7), seen);
    }
}
