/*
 * Hands out one libGDX Preferences named bubble.shooter.cats, fetched again whenever Gdx.app is a
 * different application object. The session count is read and flushed through the same store.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's libGDX preferences store. One store is kept for the running application, so that values put
 * through get() are those that save() flushes.
 */
public final class GamePrefs {
    private static Application app;
    private static Preferences preferences;

    public static Preferences get() {
        // The comparison is by identity: each new launch installs a new Gdx.app, so a second
        // launch gets a freshly fetched store.
        if (app != Gdx.app) {
            app = Gdx.app;
            preferences = app.getPreferences("bubble.shooter.cats");
        }
        return preferences;
    }

    public static int getSessionCount() {
        return get().getInteger("SESSION_COUNT", 0);
    }

    public static void save() {
        get().flush();
    }
}
