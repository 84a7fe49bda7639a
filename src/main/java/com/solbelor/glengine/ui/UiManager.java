/*
 * Holds the UI globals: scale factors, the single root widget and a texture cache shared by key.
 * setRoot stores the root and scales its descendants at that moment, so the factors must be set
 * before it is called. drawRoot draws the tree from the root. dispatchTouch hands a touch to each
 * direct child of the root, and each child recurses into its own children.
 */
package com.solbelor.glengine.ui;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * manage, initialize the User interface.
 */
public final class UiManager {
    /* the scale managed here */

    public static float scaleX = 1;
    public static float scaleY = 1;

    /* root definition */

    private static Widget root;

    public static HashMap<String, TextureRegion> textureCache = new HashMap<String, TextureRegion>();

    public static void setRoot(Widget root) {
        UiManager.root = root;
        if (UiManager.root != null) {
            applyScale(UiManager.root);
        }
    }

    /**
     * The root itself is not scaled, only its descendants, depth first; each scale call also runs
     * that widget's update.
     */
    private static void applyScale(Widget root) {
        Widget next;
        List<Widget> subList = root.getChildren();
        int size = subList.size();
        for (int i = 0; i < size; i++) {
            next = subList.get(i);
            next.scale(scaleX, scaleY);
            applyScale(next);
        }
    }

    public static void drawRoot(GLSurface g) {
        if (root != null) {
            root.drawTree(g);
        }
    }

    public static boolean dispatchTouch(TouchEvent event) {
        return dispatchTouchToRoot(event);
    }

    private static boolean dispatchTouchToRoot(TouchEvent event) {
        boolean hit = false;
        try {
            // The root's own bounds are not tested, and every child gets the event even after an
            // earlier child reports a hit.
            Vector<Widget> vector = root.getChildren();
            int size = vector.size();
            Widget widget;
            for (int i = 0; i < size; i++) {
                widget = vector.get(i);
                hit |= widget.dispatchTouch(event);
            }
        } catch (Exception e) {
            // Any exception, including one from a null root, makes the result false, and the
            // children after the failing one get no event.
            hit = false;
        }

        return hit;
    }
}
