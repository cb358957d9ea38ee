/*
 * Launches the manifest's launcher activity under Robolectric and checks that the game's GL view
 * sits first in the screen's layout. The helpers are used in a fixed order: setUp runs reset so
 * static singletons and the Firebase app list from an earlier test don't leak into this launch.
 * Then launcherIntent finds the activity, and launch builds it and drives create, start and
 * resume. Only after that does the test read the view tree, the latest dialog and the service
 * statics, so everything printed is what the start left behind.
 */
package com.selvanor.main;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.galtara.bubbles.ConfigKeys;
import com.galtara.bubbles.Sharing;
import com.galtara.services.ActivityClient;
import com.galtara.services.Ads;
import com.galtara.services.Analytics;
import com.galtara.services.AppServices;
import com.galtara.services.Billing;
import com.galtara.services.Consent;
import com.galtara.services.CrashLog;
import com.galtara.services.DeviceServices;
import com.galtara.services.Environment;
import com.galtara.services.LifecycleServices;
import com.galtara.services.Platform;
import com.galtara.services.RemoteConfig;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app as Android does, from the manifest's launcher intent through create, start and
 * resume, then prints the screen and the services that the start set.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // Android gives null when the package has no launcher activity, and launch would then fail
        // on getComponent.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Clears what a launch leaves in the program's statics. */
    static void reset() {
        Analytics.instance = null;
        Ads.instance = null;
        ActivityClient.instance = null;
        // With the FirebaseApp stub, getApps hands back its live static list, so clearing it here
        // empties the registry for the next launch.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).clear();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Robolectric captures Log calls per tag; only the message text is kept, in logging order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        // This throws ClassNotFoundException if the manifest names a missing class, and
        // ClassCastException if the class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent makes getIntent() in the activity return the launcher intent, as on a
        // device.
        return Robolectric.buildActivity(activity, intent).create().start().resume();
    }

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch(launcherIntent()).get();
        // android.R.id.content is the frame that holds whatever the activity passed to
        // setContentView.
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        print(content, "  ");
        // This is null when no dialog was created during the launch; the check below also skips a
        // dialog that was dismissed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + shadowOf(dialog).getMessage() + " [" + dialog.getButton(
                    AlertDialog.BUTTON_POSITIVE).getText() + "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
        }
        System.out.println("Services set:");
        // These fields are read after resume, so each printed value (via toString, or "null")
        // reflects what the lifecycle calls set.
        Object[][] services = {{"Environment.current", Environment.current},
                {"RemoteConfig banner unit", RemoteConfig.getString(ConfigKeys.bannerAdUnitKey)},
                {"Platform.current", Platform.current}, {"AppServices.current", AppServices.current},
                {"DeviceServices.current", DeviceServices.current}, {"Billing.instance", Billing.instance},
                {"LifecycleServices.current", LifecycleServices.current}, {"Consent.helper", Consent.helper},
                {"Sharing.handler", Sharing.handler}, {"ActivityClient.instance", ActivityClient.instance},
                {"CrashLog.reporter", CrashLog.reporter}, {"Analytics.instance", Analytics.instance},
                {"Ads.instance", Ads.instance}};
        for (Object[] service : services) {
            System.out.println("  " + service[0] + " = " + service[1]);
        }
        assertTrue(activity instanceof GameActivity);
        // The cast fails unless the activity's content view is a RelativeLayout.
        RelativeLayout container = (RelativeLayout) content.getChildAt(0);
        // assertSame demands the very view object that libGDX's Android graphics made, not just an
        // equal one, as the layout's first child.
        assertSame(((AndroidGraphics) Gdx.graphics).getView(), container.getChildAt(0));
    }

    /**
     * Prints the tree depth-first, adding two spaces per level: content at "  ", its children at "
     * ", and so on.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
