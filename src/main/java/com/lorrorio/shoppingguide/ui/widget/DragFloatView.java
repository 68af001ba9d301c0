/*
 * Moves itself by translation while the finger drags, tracking raw screen coordinates between
 * touch events.
 */
package com.lorrorio.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Float view that the user can drag around its parent
 */
public class DragFloatView extends RelativeLayout {
    private float lastX;
    private float lastY;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because getX and getY are relative to this view; since
                // the view itself moves, those values would shift with each translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        // Always returns true, so the view keeps getting the move events of a gesture it started,
        // even when the superclass would decline them.
        return super.onTouchEvent(event) || true;
    }
}
