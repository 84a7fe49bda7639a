package com.solbelor.glengine.ui;

import android.view.MotionEvent;

public final class TouchEvent {
    public final static int DOWN = 2;
    public final static int UP = 1;
    public final static int MOVE = 0;

    private int posX, posY;
    private int action;

    /**
     * Maps Android MotionEvent actions onto this class's codes; any other action such as cancel is
     * stored unchanged, is 3 or more, and matches no case in Widget dispatch.
     */
    public final void set(int action, float x, float y) {
        int newAction = action;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                newAction = DOWN;
                break;
            case MotionEvent.ACTION_UP:
                newAction = UP;
                break;
            case MotionEvent.ACTION_MOVE:
                newAction = MOVE;
                break;
        }
        // Coordinates are truncated toward zero, so 10.9 becomes 10.
        posX = (int)x;
        posY = (int)y;
        this.action = newAction;
    }

    public final int getPosX() {
        return this.posX;
    }

    public final int getPosY() {
        return this.posY;
    }

    public final int getAction() {
        return this.action;
    }

}
