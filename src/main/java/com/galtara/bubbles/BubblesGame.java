/*
 * Clears each frame to opaque black through libGDX's GL wrapper. Rendering does nothing else, and
 * the other lifecycle callbacks keep ApplicationAdapter's empty defaults.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

/**
 * The libGDX application of the game; its screens are not part of this code, so a frame is only cleared.
 */
public class BubblesGame extends ApplicationAdapter {
    @Override
    public void render() {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
