/*
 * Each test launches GameActivity one or more times under Robolectric and checks a start-up job by
 * its effects. Those effects are values in raw SharedPreferences, lines in StartTest's per-tag
 * logs, and the static service fields. The store bubble.shooter.cats is read both through
 * GamePrefs and directly, because libGDX keeps its Android preferences in a SharedPreferences file
 * of that name. Statics a test changes are put back in tearDown or at the end of that test.
 */
package com.selvanor.main;

import static com.selvanor.main.StartTest.launch;
import static com.selvanor.main.StartTest.launcherIntent;
import static com.selvanor.main.StartTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.galtara.bubbles.ConfigKeys;
import com.galtara.bubbles.GameConstants;
import com.galtara.bubbles.GamePrefs;
import com.galtara.bubbles.Sharing;
import com.galtara.services.ActivityClient;
import com.galtara.services.Analytics;
import com.galtara.services.CombinedAnalytics;
import com.galtara.services.CrashLog;
import com.galtara.services.Environment;
import com.galtara.services.RemoteConfig;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** GameActivity's game-side jobs, each from a launch as the start does it. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    @Before
    public void setUp() {
        StartTest.reset();
    }

    @After
    public void tearDown() {
        // analyticsIsSampledByTheStoredDraw changes the sample rate and
        // remoteConfigServesAppConfig changes the banner id; both are restored here.
        GameConstants.analyticsSampleRate = 1.0f;
        AppConfig.bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    }

    private static SharedPreferences store(String name) {
        // Reads a store directly, bypassing the libGDX wrapper that GamePrefs caches.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void levelProgressIsCopiedOnlyWhenHigher() throws Exception {
        launch(launcherIntent());
        // A first launch finds no level in either store, so nothing is copied.
        assertFalse(GamePrefs.get().contains("LastLevel"));
        // The activity's own store now holds level 7, and the next launch copies it because the
        // game store has none.
        store("GameActivity").edit().putInt("LastLevel", 7).commit();
        launch(launcherIntent());
        assertEquals(7, GamePrefs.get().getInteger("LastLevel"));
        // The game store now holds 9, which is higher than the activity's 7, so the launch keeps 9
        // and does not copy 7 back.
        store("bubble.shooter.cats").edit().putInt("LastLevel", 9).commit();
        launch(launcherIntent());
        assertEquals(9, GamePrefs.get().getInteger("LastLevel"));
    }

    @Test
    public void eachCreateCountsASession() throws Exception {
        ActivityController<? extends Activity> controller = launch(launcherIntent());
        // A fresh start counts one session.
        assertEquals(1, GamePrefs.getSessionCount());
        // recreate runs create again, which adds a second session to the same store.
        controller.recreate();
        assertEquals(2, store("bubble.shooter.cats").getInt("SESSION_COUNT", 0));
    }

    @Test
    public void analyticsIsSampledByTheStoredDraw() throws Exception {
        launch(launcherIntent());
        // The draw is kept in its own store. The default of -1 would fail the range check if no
        // draw had been written.
        float draw = store("com.galtara.services.UserRandomPercentile").getFloat("RANDOM_PERCENTILE_TAG", -1f);
        // The draw is a fraction in the range [0, 1).
        assertTrue(draw >= 0f && draw < 1f);
        // With the rate at 1.0 any draw is sampled in, so CombinedAnalytics is installed.
        assertTrue(Analytics.instance instanceof CombinedAnalytics);
        assertEquals(Arrays.asList("newTracker YOUR_TRACKING_ID"), logs("GoogleAnalytics"));
        assertTrue(logs("Tracker").contains("set &aid=YOUR_TRACKING_ID"));
        Analytics.logEvent("c", "a");
        // No FirebaseApp exists yet, so events go to the Tracker only.
        assertTrue(logs("FirebaseAnalytics").isEmpty());

        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).add(new FirebaseApp());
        // A draw of 0.5 against a rate of 0.6 is sampled in, because 0.5 is below 0.6. With a
        // FirebaseApp now present, Firebase gets the event too.
        store("com.galtara.services.UserRandomPercentile").edit().putFloat("RANDOM_PERCENTILE_TAG", 0.5f).commit();
        GameConstants.analyticsSampleRate = 0.6f;
        launch(launcherIntent());
        Analytics.logEvent("c", "a");
        assertTrue(logs("FirebaseAnalytics").get(0).startsWith("logEvent c"));

        // Cleared so that a null after the next launch shows this launch did not sample, and is
        // not left over from before.
        Analytics.instance = null;
        // The rate of 0.4 is below the stored 0.5, so this launch installs no analytics, and the
        // stored draw is kept rather than drawn again.
        GameConstants.analyticsSampleRate = 0.4f;
        launch(launcherIntent());
        assertNull(Analytics.instance);
        assertEquals(0.5f, store("com.galtara.services.UserRandomPercentile").getFloat("RANDOM_PERCENTILE_TAG", 0f), 0f);
    }

    @Test
    public void notificationExtrasSendAnalyticsEvents() throws Exception {
        // fromNotification on the launch intent sends the enter event. A title and body on a new
        // intent send an enter_notification event, with the body as its label.
        Intent fromNotification = launcherIntent().putExtra("fromNotification", true);
        ActivityController<? extends Activity> controller = launch(fromNotification);
        controller.newIntent(new Intent().putExtra("notification.title", "T").putExtra("notification.body", "B"));
        List<String> hits = logs("Tracker");
        // The &aid in each hit is the tracking id set on the tracker at launch.
        assertTrue(hits.contains("send {&aid=YOUR_TRACKING_ID, &ea=enter, &ec=Notifications Local, &t=event}"));
        assertTrue(hits.contains("send {&aid=YOUR_TRACKING_ID, &ea=T, &ec=enter_notification, &el=B, &t=event}"));

        // The extras of this intent cannot be read. The exception must be reported to crash
        // logging, and start-up must carry on.
        Activity started = launch(new Intent(launcherIntent()) {
            @Override
            public Bundle getExtras() {
                throw new IllegalStateException("unreadable");
            }
        }).get();
        assertEquals(Arrays.asList("report java.lang.IllegalStateException: unreadable"), logs("FirebaseCrash"));
        // Despite the failure, the launched activity is still bound as ActivityClient.instance.
        assertSame(started, ActivityClient.instance.activity);
    }

    @Test
    public void shareStartsAChooserForTheText() throws Exception {
        Activity activity = launch(launcherIntent()).get();
        // The handler set at launch must start a chooser around a plain-text ACTION_SEND.
        Sharing.handler.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Bubbles Shooter", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("check out the best game ever"));
    }

    @Test
    public void crashLogForwardsBeforeConsentOnlyWithAFirebaseApp() throws Exception {
        launch(launcherIntent());
        // Before consent, and without a FirebaseApp, log and report are both dropped.
        CrashLog.reporter.log("m");
        CrashLog.reporter.report(new RuntimeException("r"));
        assertTrue(logs("FirebaseCrash").isEmpty());
        // Once a FirebaseApp exists, the same calls are forwarded, with report written as the
        // exception's toString.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).add(new FirebaseApp());
        CrashLog.reporter.log("m");
        CrashLog.reporter.report(new RuntimeException("r"));
        assertEquals(Arrays.asList("log m", "report java.lang.RuntimeException: r"), logs("FirebaseCrash"));
    }

    @Test
    public void remoteConfigServesAppConfig() throws Exception {
        // Set before launch, because remote config copies AppConfig when it is built.
        AppConfig.bannerAdUnitId = "banner-1";
        launch(launcherIntent());
        assertEquals("banner-1", RemoteConfig.getString(ConfigKeys.bannerAdUnitKey));
        assertEquals("YOUR_TRACKING_ID", RemoteConfig.getString(ConfigKeys.analyticsTrackingIdKey));
        // Keys that have no ConfigKeys field are served too, as the string form of the AppConfig
        // value.
        assertEquals("120000", RemoteConfig.getString("ADS_INTERVAL_KEY_LONG"));
    }

    @Test
    public void launchBindsTheActivityClient() throws Exception {
        Activity first = launch(launcherIntent()).get();
        assertSame(first, ActivityClient.instance.activity);
        // An anonymous Listener, since the interface has no methods.
        ActivityClient.Listener listener = new ActivityClient.Listener() {
        };
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, launcherIntent());
        // A client that is bound to this activity and not released is kept, and the launch adds
        // its own listener, giving two.
        ActivityClient.instance = new ActivityClient(controller.get(), listener);
        controller.create();
        assertEquals(2, ActivityClient.instance.listeners.size());

        // A released client for an older activity is replaced by a new one for the launched
        // activity.
        ActivityClient released = new ActivityClient(first, listener);
        released.released = true;
        ActivityClient.instance = released;
        Activity second = launch(launcherIntent()).get();
        assertNotSame(released, ActivityClient.instance);
        assertSame(second, ActivityClient.instance.activity);

        controller = Robolectric.buildActivity(GameActivity.class, launcherIntent());
        // A released client for the activity being created stays as it is, and no listener is
        // added.
        ActivityClient.instance = released = new ActivityClient(controller.get(), listener);
        released.released = true;
        controller.create();
        assertSame(released, ActivityClient.instance);
        assertEquals(1, released.listeners.size());
    }

    @Test
    public void strictModeOnlyInDebuggableBuilds() throws Exception {
        launch(launcherIntent());
        // The application is not debuggable here, so no StrictMode policy is set and the thread
        // policy stays LAX.
        assertFalse(Environment.isDebug());
        assertEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
        // Setting the flag on the shared application info makes the next launch debuggable.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        launch(launcherIntent());
        assertTrue(Environment.isDebug());
        assertNotEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
        // Restores the lax policy so later tests do not run under the stricter one.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    }

    @Test
    public void keysAndTouchesReachLibgdx() throws Exception {
        GameActivity activity = (GameActivity) launch(launcherIntent()).get();
        // A key event dispatched to the activity must reach libGDX's input.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(Gdx.input.isKeyPressed(Input.Keys.A));
        // The content view's first child is the container, and its first child is the view whose
        // touches reach libGDX.
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A press at (10, 20) marks the screen as touched and sets the x coordinate to 10.
        container.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        assertTrue(Gdx.input.isTouched());
        assertEquals(10, Gdx.input.getX());
    }
}
