package com.solbelor.glengine.ui;

import com.solbelor.glengine.render.GLSurface;

/**
 * Groups child widgets; this implementation doesn't have its own size.
 *
 */
public final class WidgetGroup extends Widget {
    /**
     * Sets no offset, position or index on the child, unlike Widget.addChild, so the child keeps
     * its own position.
     */
    public final void addChild(Widget child) {
        child.setParent(this);
        this.children.add(child);
    }

    @Override
    public final void draw(GLSurface g) {
        //do nothing
    }

    @Override
    public final void update() {
        //do nothing
    }

    @Override
    public final void release() {
        //do nothing
    }
}
