/*
 * Passes each touch on the view to libGDX's AndroidInput and returns its answer, so libGDX decides
 * whether the event is consumed.
 */
package com.selvanor.main;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidInput;

/**
 * Touch listener of the game view: every touch is handed on to libGDX's input.
 */
public class TouchHandler implements View.OnTouchListener {
    private final AndroidInput input;

    public TouchHandler(AndroidInput input) {
        this.input = input;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return input.onTouch(view, event);
    }
}
