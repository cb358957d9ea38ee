/*
 * Holds ad, cross-promotion, event-logger and analytics settings in mutable public static fields
 * and exports them as one map through toMap; interval fields are Long milliseconds and the rest
 * are strings.
 */
package com.selvanor.main;

import com.galtara.bubbles.ConfigKeys;

import java.util.HashMap;
import java.util.Map;

public final class AppConfig {
    public static String interstitialLogicJson = "";
    public static String crossPromoGameStartTag = "default";
    public static String crossPromoAppStartTag = "none";
    public static String crossPromoAppExitTag = "default";
    public static String crossPromoAppResumeTag = "none";
    public static String oneTimeEventLogger = "";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String videoAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String promoAdUnitId = "";
    public static String analyticsTrackingId = "YOUR_TRACKING_ID";
    /**
     * Computed in float and truncated: 1000 × 60 × 2.0 gives 120000 ms, and the video interval
     * below gives 600000 ms the same way.
     */
    public static Long adsIntervalMillis = (long) (1000 * 60 * 2.0f);
    public static Long adsVideoIntervalMillis = (long) (1000 * 60 * 10.0f);
    /**
     * Given directly in milliseconds, about 16.7 minutes.
     */
    public static Long crossPromoGameStartIntervalMillis = 1000000L;

    /**
     * Builds a new HashMap on each call from the fields' current values, so earlier reassignments
     * show up and callers may alter the map without touching the fields. Four keys come from
     * ConfigKeys, the constants GameActivity also passes to RemoteConfig.getString; the rest are
     * literals.
     */
    public static Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>();
        map.put("ADS_INTERVAL_KEY_LONG", adsIntervalMillis);
        map.put("ADS_VIDEO_INTERVAL_KEY_LONG", adsVideoIntervalMillis);
        map.put("ADS_INTERSTITIAL_LOGIC_KEY_JSON", interstitialLogicJson);
        map.put("CROSSPROMOTION_GAME_START_TAG_KEY_STRING", crossPromoGameStartTag);
        map.put("CROSSPROMOTION_APP_START_TAG_KEY_STRING", crossPromoAppStartTag);
        map.put("CROSSPROMOTION_APP_EXIT_TAG_KEY_STRING", crossPromoAppExitTag);
        map.put("CROSSPROMOTION_GAME_START_INTERVAL_KEY_LONG", crossPromoGameStartIntervalMillis);
        map.put(ConfigKeys.bannerAdUnitKey, bannerAdUnitId);
        map.put("ONE_TIME_EVENT_LOGGER_KEY_STRING", oneTimeEventLogger);
        map.put("CROSSPROMOTION_APP_RESUME_TAG_KEY_STRING", crossPromoAppResumeTag);
        map.put(ConfigKeys.interstitialAdUnitKey, interstitialAdUnitId);
        map.put(ConfigKeys.videoAdUnitKey, videoAdUnitId);
        map.put(ConfigKeys.promoAdUnitKey, promoAdUnitId);
        map.put(ConfigKeys.analyticsTrackingIdKey, analyticsTrackingId);
        return map;
    }
}
