/*
 * Holds the key names that are looked up through RemoteConfig.getString. The tests read the banner
 * unit and the tracking id through bannerAdUnitKey and analyticsTrackingIdKey.
 */
package com.galtara.bubbles;

/**
 * Remote-config keys of the ad units and the analytics tracking id.
 */
public final class ConfigKeys {
    public static String bannerAdUnitKey = "BANNER_AD_UNIT_KEY_STRING";
    public static String interstitialAdUnitKey = "INTERSTITIAL_AD_UNIT_KEY_STRING";
    public static String videoAdUnitKey = "VIDEO_AD_UNIT_KEY_STRING";
    public static String promoAdUnitKey = "PROMO_AD_UNIT_KEY_STRING";
    public static String analyticsTrackingIdKey = "ANALYTICS_TRACKING_ID_KEY_STRING";
}
