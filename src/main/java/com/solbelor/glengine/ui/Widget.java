/*
 * Base UI node. It keeps a position, a size and a bounds rect in step with them, a list of
 * children placed at offsets from the parent, a touch state machine, and listeners keyed by event
 * number. Touch dispatch tests the bounds and moves the state between idle, pressed and dragging.
 * It also moves dragged widgets and their children, fires listeners, then recurses into the
 * children. drawTree draws this widget and then its children. Subclasses supply update, draw and
 * release, and scale calls update after changing the size.
 */
package com.solbelor.glengine.ui;

import android.graphics.RectF;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.ui.listener.ClickListener;
import com.solbelor.glengine.ui.listener.StateListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The base class of all kind of UI components. <br>
 * Customized UI component should extend from it or from an subclass of it.
 */
public abstract class Widget {
    /**
     * -1 marks an unset position; scale leaves offsets below zero unscaled.
     */
    private static float NO_POSITION = -1;

    private static int NO_SIZE = -1;

    protected static int STATE_IDLE = 1;

    protected static int STATE_PRESSED = 2;
    protected static int STATE_DRAGGING = 3;
    protected Widget parent = null;

    protected float posX = NO_POSITION;
    protected float posY = NO_POSITION;

    // position relative to the parent
    protected float offsetX = NO_POSITION;
    protected float offsetY = NO_POSITION;

    /**
     * Only lastTouchY has an explicit 0; lastTouchX takes the int default, which is also 0.
     */
    protected int lastTouchX, lastTouchY = 0;

    protected int width = NO_SIZE;
    protected int height = NO_SIZE;

    protected boolean visible = true;
    protected boolean clickable = true;
    protected boolean draggable = false;

    /**
     * When false, drawTree skips this widget's children and dragging leaves them in place.
     */
    protected boolean followParent = true;

    protected TextureRegion texture = null;

    protected int reserved1 = 0;
    protected int reserved2 = 0;
    protected int reserved3 = 0;
    protected int reserved4 = 0;
    protected int reserved5 = 0;
    protected int reserved6 = 0;
    protected int reserved7 = 0;
    protected int reserved8 = 0;

    /**
     * addChild sets this to the child's place in the parent's children list.
     */
    private int index = 0;

    protected Vector<Widget> children = new Vector<Widget>();

    protected Map<Integer, StateListener> listeners = new HashMap<Integer, StateListener>();

    /**
     * The setters here keep this equal to posX, posY, posX+width, posY+height; touch hit tests
     * read it.
     */
    protected RectF bounds = new RectF();

    protected int state = STATE_IDLE;

    public Widget() {

    }

    /**
     * Reached through the char constructor; it puts the widget at 0,0 with zero size, so bounds
     * start as an empty rect at the origin instead of at -1.
     */
    private Widget(byte b) {
        this();
        this.posX = 0;
        this.posY = 0;
        this.width = 0;
        this.height = 0;

        bounds.set(this.posX, this.posY, this.posX + this.width, this.posY + this.height);
    }

    public Widget(char c) {
        this((byte) 0);
    }

    /**
     * Position and offsets are multiplied by UiManager's global factors and truncated, while width
     * and height use the arguments. For example, posX 10 with a global scaleX of 0.75 gives 7, and
     * width 20 with an argument of 2 gives 40.
     */
    public final void scale(float scaleX, float scaleY) {
        this.posX = (int) (this.posX * UiManager.scaleX);
        this.posY = (int) (this.posY * UiManager.scaleY);

        // Both offsets must be set, not NO_POSITION, for either one to be scaled.
        if (offsetX >= 0 && offsetY >= 0) {
            this.offsetX = (int) (this.offsetX * UiManager.scaleX);
            this.offsetY = (int) (this.offsetY * UiManager.scaleY);
        }

        this.width *= scaleX;
        this.height *= scaleY;
        // update runs before bounds is rebuilt, so a subclass sees the new size but the old
        // bounds.
        update();
        bounds.set(this.posX, this.posY, this.posX + this.width, this.posY + this.height);
    }

    public abstract void update();

    public abstract void draw(GLSurface g);

    public abstract void release();

    public final void setWidth(int width) {
        this.width = width;
        bounds.set(this.posX, this.posY, this.posX + this.width, this.posY + this.height);
    }

    public final void setHeight(int height) {
        this.height = height;
        bounds.set(this.posX, this.posY, this.posX + this.width, this.posY + this.height);
    }

    public final void setVisible(boolean b) {
        this.visible = b;
    }

    public final void setParent(Widget parent) {
        this.parent = parent;
    }

    /**
     * add a Child at the given offset from this widget
     */
    public final void addChild(Widget child, float offsetX, float offsetY) {
        // The child's position is the parent's position plus the offset; a parent at 100,50 with
        // offset 10,5 puts the child at 110,55.
        synchronized (this) {
            child.parent = this;

            if (child.parent != null) {
                child.offsetX = offsetX;
                child.offsetY = offsetY;

                child.posX = child.parent.posX + child.offsetX;
                child.posY = child.parent.posY + child.offsetY;

                child.bounds.set(child.posX, child.posY, child.posX + child.width, child.posY + child.height);
            }

            child.index = children.size();
            this.children.add(child);
        }
    }

    public final Vector<Widget> getChildren() {
        return children;
    }

    public final void setListener(ClickListener listener) {
        // Stores under the click key, replacing any earlier click listener.
        listeners.put(8193, listener);
    }

    public final boolean dispatchTouch(TouchEvent event) {
        return dispatchTouchTo(event, false);
    }

    private boolean dispatchTouchTo(TouchEvent event, boolean reverseTraverse) {
        if (event == null || this.bounds == null || !visible) {
            return false;
        }

        final float x = event.getPosX();
        final float y = event.getPosY();

        // A touch outside the bounds resets this widget and its direct children to idle, firing
        // their reset listeners, and stops there; deeper descendants are not reset.
        if (!this.bounds.contains(x,y)) {
            resetState();

            int size = children.size();
            Widget widget;
            for (int i = 0; i < size; i++) {
                widget = children.get(i);
                widget.resetState();
            }
            return false;
        }

        // listener keys: 8193 clicked, 8194 pressed, 8195 drag started,
        // 8196 released after dragging, 8197 state reset
        int eventId = -1;
        // DOWN starts a press only from idle. UP ends a press as a click if clickable, or as a
        // plain reset if not, and ends a drag with 8196. MOVE turns a press into a drag only when
        // draggable. Actions with no case leave eventId at -1.
        switch (event.getAction()) {
            case TouchEvent.DOWN:
                if (state == STATE_IDLE) {
                    state = STATE_PRESSED;
                    eventId = 8194;
                }
                break;
            case TouchEvent.UP:
                if (state == STATE_PRESSED && clickable) {
                    state = STATE_IDLE;
                    eventId = 8193;
                } else if (state == STATE_DRAGGING) {
                    state = STATE_IDLE;
                    eventId = 8196;
                } else if (state == STATE_PRESSED) {
                    resetState();
                }
                break;
            case TouchEvent.MOVE:
                if (state == STATE_PRESSED && draggable) {
                    state = STATE_DRAGGING;
                    eventId = 8195;
                }
                break;
        }


        final int curTouchX = (int) x;
        final int curTouchY = (int) y;


        // lastTouch is refreshed on each pressed event, so the first drag step is measured from
        // there. For example, pressed at 40,40, a MOVE to 45,38 switches to dragging and shifts
        // the widget by 5,-2.
        if (draggable) {
            // move the widget
            if (state == STATE_DRAGGING) {
                final int x_offset = curTouchX - lastTouchX;
                final int y_offset = curTouchY - lastTouchY;

                lastTouchX = curTouchX;
                lastTouchY = curTouchY;

                this.posX += x_offset;
                this.posY += y_offset;

                this.offsetX += x_offset;
                this.offsetY += y_offset;

                this.bounds.set(this.posX, this.posY, this.posX + width, this.posY + height);

                // Only direct children are moved here, from their stored offsets; their own
                // children keep their old positions.
                if (this.followParent) {
                    Widget widget;
                    for (Widget aChildren : children) {
                        widget = aChildren;
                        widget.posX = widget.parent.posX + widget.offsetX;
                        widget.posY = widget.parent.posY + widget.offsetY;

                        widget.bounds.set(widget.posX, widget.posY, widget.posX + widget.width, widget.posY + widget.height);
                    }
                }
            } else {
                if (state == STATE_PRESSED) {
                    // only refresh lastTouchX when pressed
                    lastTouchX = curTouchX;
                    lastTouchY = curTouchY;
                }
            }
        }

        // An eventId of -1 finds no listener, so events that change no state notify nobody.
        StateListener listener = listeners.get(eventId);

        // On a click, release runs and the reset listener (8197) fires before the click listener
        // itself.
        if (eventId == 8193) {
            release();

            // notify the reset listener
            StateListener releaseListener = listeners.get(8197);
            if (releaseListener != null) {
                releaseListener.onEvent();
            }
        }

        if (listener != null) {
            listener.onEvent();
        }

        // Reverse traversal visits the last added child first and stops at the first child that
        // was hit. The public entry passes false, so every child gets the event.
        if (reverseTraverse) {
            int i = 0;
            Widget widget;
            int size = children.size();
            for (; i < size; i++) {
                widget = children.get(size - i - 1);
                if (widget.dispatchTouchTo(event, true)) {
                    break;
                }
            }
        } else {
            Widget widget;
            for (Widget child : this.children) {
                widget = child;

                widget.dispatchTouchTo(event, false);
            }

        }

        // True means the touch fell inside this widget's bounds, whatever the children did.
        return true;
    }

    private void resetState() {
        // The reset listener fires only when the state actually leaves pressed or dragging, so
        // repeated resets notify once.
        if (state != STATE_IDLE) {
            state = STATE_IDLE;

            StateListener releaseListener = listeners.get(8197);
            if (releaseListener != null) {
                releaseListener.onEvent();
            }
        }
    }

    public final void drawTree(GLSurface g) {

        Widget widget;

        // An invisible widget hides its whole subtree.
        if (!visible) {
            return;
        }

        draw(g);

        // Children are drawn in list order after their parent.
        if (this.followParent) {
            int size = this.children.size();
            for (int i = 0; i < size; i++) {
                widget = this.children.get(i);
                widget.drawTree(g);
            }
        }
    }
}
