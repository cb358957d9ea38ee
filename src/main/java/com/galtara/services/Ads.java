/*
 * Gives the ad layer one static instance, and the two ad types that sources are keyed by.
 */
package com.galtara.services;

public abstract class Ads {
    public static Ads instance;

    public enum Type {
        BANNER, INTERSTITIAL
    }
}
