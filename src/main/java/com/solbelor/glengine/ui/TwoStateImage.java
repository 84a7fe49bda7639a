package com.solbelor.glengine.ui;

import com.solbelor.glengine.gl.surface.GLSurface;
import com.solbelor.glengine.gl.texture.Texture;
import com.solbelor.glengine.gl.texture.TextureScaler;

/**
 * 2 states image widget, it has normal texture and pressed texture.
 *
 */
public final class TwoStateImage extends Widget {
    protected Texture normalTexture;
    protected Texture pressedTexture;

    /*  common attribute flag definition  */

    protected boolean enabled = false;

    protected boolean locked = false;

    protected boolean fixedSize = false;

    /*  extended attribute flag definition  */

    protected boolean flipped = false;


    /**
     * A null normal texture leaves both textures unset and the size at -1, so draw and update then
     * work on null textures.
     */
    public TwoStateImage(Texture normalTexture, Texture pressedTexture) {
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
        // When flipped, the texture is stretched into the bounds rectangle; otherwise it is drawn
        // at its own size from the top-left position.
        if (flipped) {
            if (this.state == STATE_PRESSED) {
                g.drawTexture(pressedTexture, bounds);
            } else {
                g.drawTexture(normalTexture, bounds);
            }
        } else {
            if (this.state == STATE_PRESSED) {
                g.drawTexture(pressedTexture, this.posX, this.posY);
            } else {
                g.drawTexture(normalTexture, this.posX, this.posY);
            }
        }
    }

    @Override
    public final void update() {
        //scale textures
        if (!fixedSize) {
            // Runs on every scale pass, so each call rescales the texture produced by the previous
            // one.
            this.normalTexture = TextureScaler.scale(this.normalTexture, width, height);
            this.pressedTexture = TextureScaler.scale(this.pressedTexture, width, height);
        }
    }

    @Override
    public final void release() {

    }
}
