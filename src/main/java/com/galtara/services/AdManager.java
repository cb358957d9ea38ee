/*
 * Collects, for each Ads.Type, the AdFactory sources that Builder.add registers. The lifecycle
 * callbacks are empty, so the manager only carries this map.
 */
package com.galtara.services;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;
import com.galtara.services.ads.AdFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The ad sources of each ad type, in the order they were added.
 */
public class AdManager extends Ads implements LifecycleListener {
    /**
     * A type with no factory added has no entry here, so get returns null for it, not an empty
     * list.
     */
    public final Map<Ads.Type, List<AdFactory>> sources = new EnumMap<>(Ads.Type.class);

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    public static class Builder {
        public final AdManager manager = new AdManager();

        public Builder(Activity activity, RelativeLayout container) {
        }

        public void add(Array<Ads.Type> types, AdFactory factory) {
            for (Ads.Type type : types) {
                // Appends in call order, so a factory added for both types before a video factory
                // comes first in the INTERSTITIAL list. A type repeated in types adds the factory
                // twice.
                manager.sources.computeIfAbsent(type, key -> new ArrayList<>()).add(factory);
            }
        }
    }
}
