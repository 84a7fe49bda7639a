/*
 * Draws one texture, texture2, at the widget position, or stretched into the bounds rect when
 * flipped. When rotated is set, the draw is wrapped in g.begin and g.end and rotated about the
 * screen centre. update resizes the texture to the widget size unless the widget is locked. With
 * caching on, update also swaps the texture through UiManager.textureCache under cacheKey, so
 * widgets with the same key end up holding one TextureRegion.
 */
package com.solbelor.glengine.ui;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.texture.TextureRegions;
import com.solbelor.glengine.screen.GLScreen;

/**
 * An image widget that can be rotated around the screen centre when drawing.
 *
 */
public final class RotatableCachedImage extends Widget {
    protected TextureRegion texture2 = null;

    protected boolean reserved = false;

    protected boolean cached = false;
    protected String cacheKey;

    protected boolean locked = false;

    /*  extended attribute flag definition  */

    protected boolean flipped = false;

    protected boolean rotated = false;
    protected float rotation = 0;

    public RotatableCachedImage(TextureRegion texture) {
        // Widget's char constructor starts the widget at 0,0 with zero size and bounds; the width
        // and height calls below then replace that size.
        super('\0');
        if (texture != null) {
            final int w = texture.getWidth();
            final int h = texture.getHeight();
            this.setWidth(w);
            this.setHeight(h);

            // With followParent false, drawTree draws none of this widget's children, and dragging
            // it does not move them.
            this.followParent = false;

            if (texture != null) {
                this.texture2 = texture;
            }

            this.rotation = 0;
            this.rotated = false;
        }
    }

    @Override
    public final void draw(GLSurface g) {
        if (rotated) {
            g.begin();
            // The pivot is half of GLScreen.realWidth and realHeight, not the widget's own centre.
            g.rotateAround(rotation, GLScreen.realWidth / 2.0F, GLScreen.realHeight / 2.0F);
        }

        if (flipped) {
            g.drawRegionRectF(this.texture2, bounds);
        } else {
            g.drawRegion(this.texture2, this.posX, this.posY);
        }

        if (rotated) {
            g.end();
        }
    }

    @Override
    public final void update() {
        if (!this.locked) {
            // scale textures
            if (!(cached && (UiManager.textureCache.containsKey(cacheKey)))) {
                if (this.texture2 != null) {
                    this.texture2 = TextureRegions.createResizedCopy(this.texture2, width, height);
                }
            }

            if (cached) {
                // The first texture stored under a key is kept, and later widgets using that key
                // take it whatever their own size.
                if (UiManager.textureCache.containsKey(cacheKey)) {
                    this.texture2 = UiManager.textureCache.get(cacheKey);
                } else {
                    UiManager.textureCache.put(cacheKey, this.texture2);
                }
            }
        }
    }

    @Override
    public final void release() {

    }
}
