/*
 * Records the banner and interstitial unit ids, plus optional interstitial extras, under the name
 * admob. The activity and container passed in are not kept.
 */
package com.galtara.services.ads.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.galtara.services.ads.AdFactory;

import java.util.Map;

/**
 * AdMob's banner and interstitial units.
 */
public class AdmobFactory extends AdFactory {
    public String bannerUnit;
    public String interstitialUnit;
    public Map<String, Object> interstitialExtras;

    public AdmobFactory(Activity activity, RelativeLayout container, boolean personalized) {
        super("admob", personalized);
    }

    public void setBannerUnit(String unitId) {
        bannerUnit = unitId;
    }

    public void setInterstitialUnit(String unitId) {
        interstitialUnit = unitId;
    }

    /**
     * Sets the unit and extras together. setInterstitialUnit alone leaves the extras as they were,
     * so they stay null unless set here.
     */
    public void setInterstitialUnitWithExtras(String unitId, Map<String, Object> extras) {
        interstitialUnit = unitId;
        interstitialExtras = extras;
    }
}
