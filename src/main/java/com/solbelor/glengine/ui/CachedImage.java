package com.solbelor.glengine.ui;

import android.graphics.Rect;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.texture.TextureRegions;

/**
 *
 * A image widget whose scaled texture can be shared through the texture cache.
 *
 */
public final class CachedImage extends Widget {
    /**
     * Alternate bounds rectangle; draw uses the inherited bounds.
     */
    protected Rect bounds2 = null;

    protected boolean reserved = false;

    protected boolean cached = false;
    protected String cacheKey;

    protected boolean locked = false;

    /*  extended attribute flag definition  */

    protected boolean flipped = false;


    /**
     * Leaves the texture null and the size at -1 until set later.
     */
    public CachedImage() {

    }

    public CachedImage(TextureRegion texture) {
        if (texture != null) {
            final int w = texture.getWidth();
            final int h = texture.getHeight();
            this.setWidth(w);
            this.setHeight(h);
            this.texture = texture;
        }
    }

    @Override
    public final void draw(GLSurface g) {
        if (flipped) {
            g.drawRegionRectF(this.texture, bounds);
        } else {
            g.drawRegion(this.texture, this.posX, this.posY);
        }
    }

    @Override
    public final void update() {
        if (!this.locked) {
            // scale textures
            if (!(cached && (UiManager.textureCache.containsKey(cacheKey)))) {
                if (this.texture != null) {
                    this.texture = TextureRegions.createResizedCopy(this.texture, width, height);
                }
            }

            if (cached) {
                if (UiManager.textureCache.containsKey(cacheKey)) {
                    // Widgets sharing a cache key end up sharing one TextureRegion instance; the first
                    // one stored wins regardless of later sizes.
                    this.texture = UiManager.textureCache.get(cacheKey);
                } else {
                    UiManager.textureCache.put(cacheKey, this.texture);
                }
            }
        }
    }

    @Override
    public final void release() {

    }
}
