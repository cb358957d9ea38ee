/*
 * Boots the Android host for a libGDX game and wires platform services into static holders.
 * onCreate runs in a fixed order: crash reporter, environment, remote config and platform first,
 * then the fullscreen game view inside a RelativeLayout, a one-way copy of the saved last level,
 * billing, sampled analytics, sharing, sessions, lifecycle and the activity client. Ads are left
 * to a ConsentHelper whose callbacks build an AdMob AdManager unless the FREE_ADS purchase flag is
 * stored. Launch and later intents both pass through handleIntent, and billing results and key
 * events go to the billing helper and the game view.
 */
package com.selvanor.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Array;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.ConfigKeys;
import com.galtara.bubbles.Events;
import com.galtara.bubbles.GameConstants;
import com.galtara.bubbles.GamePrefs;
import com.galtara.bubbles.Sharing;
import com.galtara.services.ActivityClient;
import com.galtara.services.AdManager;
import com.galtara.services.Ads;
import com.galtara.services.Analytics;
import com.galtara.services.AndroidAppServices;
import com.galtara.services.AndroidBilling;
import com.galtara.services.AndroidDeviceServices;
import com.galtara.services.AndroidEnvironment;
import com.galtara.services.AndroidLifecycleServices;
import com.galtara.services.AndroidPlatform;
import com.galtara.services.AndroidRemoteConfig;
import com.galtara.services.AndroidSessionServices;
import com.galtara.services.AppServices;
import com.galtara.services.Billing;
import com.galtara.services.CombinedAnalytics;
import com.galtara.services.Consent;
import com.galtara.services.ConsentHelper;
import com.galtara.services.CrashLog;
import com.galtara.services.DeviceServices;
import com.galtara.services.Environment;
import com.galtara.services.LifecycleServices;
import com.galtara.services.Platform;
import com.galtara.services.RemoteConfig;
import com.galtara.services.SessionServices;
import com.galtara.services.ads.admob.AdmobFactory;
import com.galtara.services.ads.admob.AdmobVideoFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * gameView, declared lower down, is assigned in onCreate before setContentView, and
 * dispatchKeyEvent dereferences it without a check.
 */
public class GameActivity extends AndroidApplication {
    /**
     * Root content view: it holds the game view and is also handed to AdManager.Builder and to
     * every ad factory created in the consent callbacks.
     */
    private RelativeLayout adContainer;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first reporter forwards only while FirebaseApp has at least one initialized app;
        // onConsentChecked later replaces it with one that calls FirebaseCrash without that check.
        CrashLog.reporter = new CrashLog.Reporter() {
            @Override
            public final void log(String tag) {
                if (!FirebaseApp.getApps(GameActivity.this).isEmpty()) {
                    FirebaseCrash.log(tag);
                }
            }

            @Override
            public final void report(Throwable throwable) {
                if (!FirebaseApp.getApps(GameActivity.this).isEmpty()) {
                    FirebaseCrash.report(throwable);
                }
            }
        };
        // These holders are filled before anything later in this method needs them; createTracker
        // and the consent callbacks read ad unit and tracking ids through RemoteConfig.getString.
        Environment.current = new AndroidEnvironment();
        RemoteConfig.init(new AndroidRemoteConfig(this));
        Platform.current = new AndroidPlatform();
        // Allows up to 16 sounds at once and leaves accelerometer and compass input off.
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.maxSimultaneousSounds = 16;
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        // Android only accepts window features before content is added, so this call has to stay
        // ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initializeForView returns the libGDX view without making it the content; it is wrapped
        // in adContainer, and that container becomes the content view.
        gameView = initializeForView(new BubblesGame(), cfg);

        gameView.setOnTouchListener(new TouchHandler(getInput()));
        adContainer = new RelativeLayout(this);

        adContainer.addView(gameView);
        setContentView(adContainer);
        if (Environment.isDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
        // One-way migration of the saved level: the libGDX preference is raised only when the
        // activity's private SharedPreferences hold a higher value, so progress never drops.
        // Example: 12 here and 7 there writes 12; 15 there is left alone. A missing key reads as 0
        // on either side.
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        int lastLevel = settings.getInt("LastLevel", 0);
        if (Gdx.app.getPreferences("bubble.shooter.cats").getInteger("LastLevel") < lastLevel) {
            Gdx.app.getPreferences("bubble.shooter.cats").putInteger("LastLevel", lastLevel).flush();
        }
        // AppServices and DeviceServices are global holders, and assigning them replaces any
        // instance left by an earlier onCreate.
        AppServices.current = new AndroidAppServices(this);
        DeviceServices.current = new AndroidDeviceServices();
        // billing must be set here because onActivityResult dereferences it without a null
        // check.
        billing = new AndroidBilling(this);
        addLifecycleListener(billing);
        Billing.instance = billing;
        // Math.random() yields a value in [0, 1), and it is compared against
        // GameConstants.analyticsSampleRate below. At the default 1.0 every stored draw passes, while at
        // 0.3 about three installs in ten would.
        Preferences userRandomPercentilePreferences = Gdx.app.getPreferences("com.galtara.services.UserRandomPercentile");
        // The draw is stored only when absent and reused afterwards, so each install keeps the
        // same analytics decision on every launch until its preferences are cleared.
        if (!userRandomPercentilePreferences.contains("RANDOM_PERCENTILE_TAG")) {
            userRandomPercentilePreferences.putFloat("RANDOM_PERCENTILE_TAG", (float) Math.random()).flush();
        }
        float randomFloat = userRandomPercentilePreferences.getFloat("RANDOM_PERCENTILE_TAG");
        // Analytics is only set up for users whose stored random value is below the threshold.
        if (randomFloat < GameConstants.analyticsSampleRate) {
            Tracker tracker = createTracker();
            // Remains null when no Firebase app is initialized, and that null is what the builder
            // receives.
            FirebaseAnalytics firebaseAnalytics = null;

            if (!FirebaseApp.getApps(this).isEmpty()) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            }
            CombinedAnalytics.Builder analyticsBuilder = new CombinedAnalytics.Builder();
            analyticsBuilder.tracker = tracker;
            analyticsBuilder.firebaseAnalytics = firebaseAnalytics;
            Analytics.instance = analyticsBuilder.build();
        }
        // Sharing opens a system chooser over a plain-text ACTION_SEND intent carrying a fixed
        // subject and message.
        Sharing.handler = new Sharing.Handler() {
            @Override
            public final void share() {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Bubbles Shooter");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "check out the best game ever: https://play.google.com/store/apps/details?id=bubble.shooter.cats");
                startActivity(Intent.createChooser(sendIntent, "Bubble Shooter"));
            }
        };
        SessionServices.init(new AndroidSessionServices(this));
        // Registered as a libGDX lifecycle listener before being published, so it receives this
        // application's pause, resume and dispose callbacks.
        AndroidLifecycleServices lifecycleServices = new AndroidLifecycleServices();
        addLifecycleListener(lifecycleServices);
        LifecycleServices.current = lifecycleServices;
        // Handles the intent that started the activity; intents delivered to the running activity
        // arrive through onNewIntent.
        handleIntent(getIntent());
        ActivityClient.Listener listener = new ActivityClient.Listener() {
        };
        // Four cases: no client yet creates one; a client bound to another activity is replaced; a
        // live client for this activity only gains the listener; a released client for this
        // activity is left untouched.
        if (ActivityClient.instance == null) {

            ActivityClient.instance = new ActivityClient(this, listener);
        } else if (ActivityClient.instance.activity != this) {
            ActivityClient.instance = new ActivityClient(this, listener);
        } else if (!ActivityClient.instance.released) {
            ActivityClient.instance.listeners.add(listener);
        }
        // Each callback path that builds ads registers its AdManager as a lifecycle listener and
        // stores it in Ads.instance, so whichever path runs last decides the published manager.
        ConsentHelper gdprHelper = new ConsentHelper(this, new ConsentHelper.Callback() {
            @Override
            public final void onConsentStatus(boolean dialogClosed, ConsentStatus consentStatus) {
                // Nothing is built in this callback when the dialog was closed or the FREE_ADS
                // purchase flag is stored.
                if (!dialogClosed && !GamePrefs.get().getBoolean(Billing.Product.FREE_ADS.sku, false)) {
                    // Only NON_PERSONALIZED constructs both factories with false as the last
                    // argument; every other status, including any not listed here, falls through
                    // to the block below, which passes true.
                    if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        AdManager.Builder adManagerBuilder = new AdManager.Builder(GameActivity.this, adContainer);
                        MobileAds.initialize(GameActivity.this, "YOUR_ADMOB_APP_ID");
                        Array<Ads.Type> adTypes = new Array<>();
                        AdmobFactory admobFactoryBanner = new AdmobFactory(GameActivity.this, adContainer, false);
                        if (!"YOUR_BANNER_AD_UNIT_ID".equals("")) {
                            adTypes.add(Ads.Type.BANNER);
                            admobFactoryBanner.setBannerUnit(RemoteConfig.getString(ConfigKeys.bannerAdUnitKey));
                        }
                        if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
                            adTypes.add(Ads.Type.INTERSTITIAL);
                            // The remote promo unit picks the setter: a non-empty value routes the
                            // interstitial unit through the extras variant with a freshly created,
                            // empty map; otherwise the plain setter is used.
                            if (!RemoteConfig.getString(ConfigKeys.promoAdUnitKey).isEmpty()){
                                Map<String, Object> map = new HashMap<>();
                                admobFactoryBanner.setInterstitialUnitWithExtras(RemoteConfig.getString(ConfigKeys.interstitialAdUnitKey), map);
                            }
                            else{
                                admobFactoryBanner.setInterstitialUnit(RemoteConfig.getString(ConfigKeys.interstitialAdUnitKey));
                            }
                        }
                        // Banner and interstitial types share one AdmobFactory; the video
                        // interstitial below gets its own factory, added as a second entry under
                        // the name admob_int_video.
                        adManagerBuilder.add(adTypes, admobFactoryBanner);
                        if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
                            Array<Ads.Type> adTypesVideo = new Array<>(new Ads.Type[]{Ads.Type.INTERSTITIAL});
                            AdmobVideoFactory admobFactoryVideo = new AdmobVideoFactory("admob_int_video", GameActivity.this, adContainer, false);
                            // Same promo-unit test as for the interstitial, applied here to the
                            // video unit.
                            if (!RemoteConfig.getString(ConfigKeys.promoAdUnitKey).isEmpty()){
                                Map<String, Object> map = new HashMap<>();
                                admobFactoryVideo.setVideoUnitWithExtras(RemoteConfig.getString(ConfigKeys.videoAdUnitKey), map);
                            }
                            else{
                                admobFactoryVideo.setVideoUnit(RemoteConfig.getString(ConfigKeys.videoAdUnitKey));
                            }
                            adManagerBuilder.add(adTypesVideo, admobFactoryVideo);
                        }
                        // The return keeps execution out of the block below, which would otherwise
                        // build and publish a second manager.
                        AdManager gdprAds = adManagerBuilder.manager;
                        GameActivity.this.addLifecycleListener(gdprAds);
                        Ads.instance = gdprAds;
                        return;
                    }
                    // Reached for any status other than NON_PERSONALIZED; it mirrors the block
                    // above except that both factories receive true.
                    AdManager.Builder adManagerBuilder = new AdManager.Builder(GameActivity.this, adContainer);
                    MobileAds.initialize(GameActivity.this, "YOUR_ADMOB_APP_ID");
                    Array<Ads.Type> adTypes = new Array<>();
                    AdmobFactory admobFactoryBanner = new AdmobFactory(GameActivity.this, adContainer, true);
                    if (!"YOUR_BANNER_AD_UNIT_ID".equals("")) {
                        adTypes.add(Ads.Type.BANNER);
                        admobFactoryBanner.setBannerUnit(RemoteConfig.getString(ConfigKeys.bannerAdUnitKey));
                    }
                    if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
                        adTypes.add(Ads.Type.INTERSTITIAL);
                        if (!RemoteConfig.getString(ConfigKeys.promoAdUnitKey).isEmpty()){
                            Map<String, Object> map = new HashMap<>();
                            admobFactoryBanner.setInterstitialUnitWithExtras(RemoteConfig.getString(ConfigKeys.interstitialAdUnitKey), map);
                        }
                        else{
                            admobFactoryBanner.setInterstitialUnit(RemoteConfig.getString(ConfigKeys.interstitialAdUnitKey));
                        }
                    }
                    adManagerBuilder.add(adTypes, admobFactoryBanner);
                    if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
                        Array<Ads.Type> adTypesVideo = new Array<>(new Ads.Type[]{Ads.Type.INTERSTITIAL});
                        AdmobVideoFactory admobFactoryVideo = new AdmobVideoFactory("admob_int_video", GameActivity.this, adContainer, true);
                        if (!RemoteConfig.getString(ConfigKeys.promoAdUnitKey).isEmpty()){
                            Map<String, Object> map = new HashMap<>();
                            admobFactoryVideo.setVideoUnitWithExtras(RemoteConfig.getString(ConfigKeys.videoAdUnitKey), map);
                        }
                        else{
                            admobFactoryVideo.setVideoUnit(RemoteConfig.getString(ConfigKeys.videoAdUnitKey));
                        }
                        adManagerBuilder.add(adTypesVideo, admobFactoryVideo);
                    }
                    AdManager gdprAds = adManagerBuilder.manager;
                    GameActivity.this.addLifecycleListener(gdprAds);
                    Ads.instance = gdprAds;
                }
            }

            @Override
            public final void onConsentChecked(boolean dialogClosedEarly) {
                super.onConsentChecked(dialogClosedEarly);
                if (!dialogClosedEarly) {
                    FirebaseAnalytics.getInstance(GameActivity.this).setAnalyticsCollectionEnabled(true);
                    FirebaseCrash.setCrashCollectionEnabled(true);
                    CrashLog.reporter = new CrashLog.Reporter() {
                        @Override
                        public final void report(Throwable throwable) {
                            FirebaseCrash.report(throwable);
                        }
                        public final void log(String message) {
                            FirebaseCrash.log(message);
                        }
                    };
                    // The FREE_ADS flag is read from GamePrefs when the callback runs, so a
                    // purchase stored before then keeps ads from being built on this path.
                    if (!GamePrefs.get().getBoolean(Billing.Product.FREE_ADS.sku, false)) {
                        AdManager.Builder adManagerBuilder = new AdManager.Builder(GameActivity.this, adContainer);
                        MobileAds.initialize(GameActivity.this, "YOUR_ADMOB_APP_ID");
                        Array<Ads.Type> adTypes = new Array<>();
                        // Unlike onConsentStatus, this path has no NON_PERSONALIZED branch: both
                        // factories always receive true.
                        AdmobFactory admobFactoryBanner = new AdmobFactory(GameActivity.this, adContainer, true);
                        if (!"YOUR_BANNER_AD_UNIT_ID".equals("")) {
                            adTypes.add(Ads.Type.BANNER);
                            admobFactoryBanner.setBannerUnit(RemoteConfig.getString(ConfigKeys.bannerAdUnitKey));
                        }
                        if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
                            adTypes.add(Ads.Type.INTERSTITIAL);
                            if (!RemoteConfig.getString(ConfigKeys.promoAdUnitKey).isEmpty()){
                                Map<String, Object> map = new HashMap<>();
                                admobFactoryBanner.setInterstitialUnitWithExtras(RemoteConfig.getString(ConfigKeys.interstitialAdUnitKey), map);
                            }
                            else{
                                admobFactoryBanner.setInterstitialUnit(RemoteConfig.getString(ConfigKeys.interstitialAdUnitKey));
                            }
                        }
                        adManagerBuilder.add(adTypes, admobFactoryBanner);
                        if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
                            Array<Ads.Type> adTypesVideo = new Array<>(new Ads.Type[]{Ads.Type.INTERSTITIAL});
                            AdmobVideoFactory admobFactoryVideo = new AdmobVideoFactory("admob_int_video", GameActivity.this, adContainer, true);
                            if (!RemoteConfig.getString(ConfigKeys.promoAdUnitKey).isEmpty()){
                                Map<String, Object> map = new HashMap<>();
                                admobFactoryVideo.setVideoUnitWithExtras(RemoteConfig.getString(ConfigKeys.videoAdUnitKey), map);
                            }
                            else{
                                admobFactoryVideo.setVideoUnit(RemoteConfig.getString(ConfigKeys.videoAdUnitKey));
                            }
                            adManagerBuilder.add(adTypesVideo, admobFactoryVideo);
                        }
                        AdManager adManager = adManagerBuilder.manager;
                        GameActivity.this.addLifecycleListener(adManager);
                        Ads.instance = adManager;
                    }
                }
            }
        });
        Consent.helper = gdprHelper;
        // Bumps the stored session count once per onCreate: a saved count of 4 becomes 5 and is
        // written by GamePrefs.save.
        int sessionCount = GamePrefs.getSessionCount() + 1;
        GamePrefs.get().putInteger("SESSION_COUNT", sessionCount);
        GamePrefs.save();
    }
    /**
     * Static so onCreate and onNewIntent can share it. A fromNotification extra logs an Analytics
     * event, and a notification.title key logs an Events entry with title and body. Any exception
     * while reading extras goes directly to FirebaseCrash.report rather than through CrashLog.
     */
    private static void handleIntent(Intent intent) {
        try {
            if (intent.getExtras() != null) {
                if (intent.getExtras().getBoolean("fromNotification", false)) {
                    Analytics.logEvent("Notifications Local", "enter");
                }
                if (intent.getExtras().containsKey("notification.title")) {
                    Events.log("enter_notification", new Events.Params(intent.getExtras().getString("notification.title"), intent.getExtras().getString("notification.body")));
                } else {
                    for (String key : intent.getExtras().keySet()) {
                        key.contains("google.message_id");
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
    /**
     * Synchronized on the activity. Reads the tracking id through remote config, creates a Google
     * Analytics tracker for it and also stores the id in the tracker's &aid field.
     */
    private synchronized Tracker createTracker() {
        String trackingId = RemoteConfig.getString(ConfigKeys.analyticsTrackingIdKey);
        Tracker tracker = GoogleAnalytics.getInstance(this).newTracker(trackingId);
        tracker.set("&aid", trackingId);
        return tracker;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billing.helper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    private View gameView;
    private AndroidBilling billing;
    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return this.gameView.dispatchKeyEvent(event);
    }
}
