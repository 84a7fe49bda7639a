/*
 * Image widget that draws its pressed texture while the state inherited from Widget is
 * STATE_PRESSED, and its normal texture otherwise; Widget's touch dispatch sets that state. The
 * size comes from the normal texture. When flipped, the texture is stretched into the bounds rect;
 * otherwise it is drawn at the position. update resizes both textures to the widget size unless
 * fixedSize is set.
 */
package com.solbelor.glengine.ui;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.texture.TextureRegions;

/**
 * 2 states image widget, it has normal texture and pressed texture.
 *
 */
public final class TwoStateImage extends Widget {
    protected TextureRegion normalTexture;
    protected TextureRegion pressedTexture;

    /*  common attribute flag definition  */

    protected boolean enabled = false;

    protected boolean locked = false;

    protected boolean fixedSize = false;

    /*  extended attribute flag definition  */

    protected boolean flipped = false;


    public TwoStateImage(TextureRegion normalTexture, TextureRegion pressedTexture) {
        // If normalTexture is null, neither texture is stored and width and height keep Widget's
        // default of -1.
        if (normalTexture != null) {
            final int w = normalTexture.getWidth();
            final int h = normalTexture.getHeight();
            this.setWidth(w);
            this.setHeight(h);
            this.normalTexture = normalTexture;
            this.pressedTexture = pressedTexture;
        }
    }

    @Override
    public final void draw(GLSurface g) {
        if (flipped) {
            // Only STATE_PRESSED selects the pressed texture; idle and dragging both show the
            // normal one.
            if (this.state == STATE_PRESSED) {
                g.drawRegionRectF(pressedTexture, bounds);
            } else {
                g.drawRegionRectF(normalTexture, bounds);
            }
        } else {
            if (this.state == STATE_PRESSED) {
                g.drawRegion(pressedTexture, this.posX, this.posY);
            } else {
                g.drawRegion(normalTexture, this.posX, this.posY);
            }
        }
    }

    @Override
    public final void update() {
        //scale textures
        if (!fixedSize) {
            // This runs on every update, including each Widget.scale call, and each resize starts
            // from the texture left by the previous one.
            this.normalTexture = TextureRegions.createResizedCopy(this.normalTexture, width, height);
            this.pressedTexture = TextureRegions.createResizedCopy(this.pressedTexture, width, height);
        }
    }

    @Override
    public final void release() {

    }
}
