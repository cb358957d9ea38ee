/*
 * Android LifecycleServices registered as a libGDX LifecycleListener; pause, resume and dispose do
 * nothing.
 */
package com.galtara.services;

import com.badlogic.gdx.LifecycleListener;

public class AndroidLifecycleServices extends LifecycleServices implements LifecycleListener {
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
