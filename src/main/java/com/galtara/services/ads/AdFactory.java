/*
 * Base of the ad sources: each keeps a name and whether it serves personalised ads, both fixed at
 * construction.
 */
package com.galtara.services.ads;

/**
 * An ad network's source of ads, under its network name.
 */
public abstract class AdFactory {
    public final String name;
    public final boolean personalized;

    protected AdFactory(String name, boolean personalized) {
        this.name = name;
        this.personalized = personalized;
    }
}
