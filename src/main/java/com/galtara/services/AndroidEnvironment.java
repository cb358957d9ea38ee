/*
 * Answers Environment.isDebug from the FLAG_DEBUGGABLE bit of the application info reached through
 * Gdx.app. Gdx.app must be an Android libGDX application for the cast to hold.
 */
package com.galtara.services;

import android.content.pm.ApplicationInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;

/**
 * Debug when the running app is debuggable.
 */
public class AndroidEnvironment extends Environment {
    @Override
    protected boolean isDebuggable() {
        ApplicationInfo info = ((AndroidApplicationBase) Gdx.app).getContext().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
