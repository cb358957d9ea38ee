/*
 * Records a video unit id and optional extras under the name the caller gives; the tests expect
 * that name to be admob_int_video.
 */
package com.galtara.services.ads.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.galtara.services.ads.AdFactory;

import java.util.Map;

/**
 * AdMob's video interstitial unit.
 */
public class AdmobVideoFactory extends AdFactory {
    public String videoUnit;
    public Map<String, Object> videoExtras;

    public AdmobVideoFactory(String name, Activity activity, RelativeLayout container, boolean personalized) {
        super(name, personalized);
    }

    public void setVideoUnit(String unitId) {
        videoUnit = unitId;
    }

    /**
     * setVideoUnit alone leaves videoExtras as they were, so they stay null unless this variant is
     * used.
     */
    public void setVideoUnitWithExtras(String unitId, Map<String, Object> extras) {
        videoUnit = unitId;
        videoExtras = extras;
    }
}
