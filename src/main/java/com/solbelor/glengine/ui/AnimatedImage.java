/*
 * Shows one frame at a time from a sequence of TextureRegions at the widget position. The
 * constructor takes the size from the first frame. draw renders the current frame. update replaces
 * every frame with a copy resized to the widget's width and height. release steps the frame index
 * forward and wraps it to zero.
 */
package com.solbelor.glengine.ui;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.texture.TextureRegions;

/**
 *
 * a image what has sequence frames.
 *
 */
public final class AnimatedImage extends Widget {
    protected TextureRegion[] frames;
    protected boolean reserved = false;
    protected boolean looping = false;
    protected int frameIndex = 0;

    public AnimatedImage(TextureRegion[] frames) {

        // Only the first frame sets the size; the other frames are not checked against it.
        if (frames[0] != null) {
            final int w = frames[0].getWidth();
            final int h = frames[0].getHeight();
            this.setWidth(w);
            this.setHeight(h);
            this.frames = frames;
        }

    }

    @Override
    public final void draw(GLSurface g) {
        g.drawRegion(this.frames[this.frameIndex], this.posX, this.posY);
    }

    @Override
    public final void update() {
        // scale textures
        for (int i = 0; i < this.frames.length; i++) {
            if (this.looping) {
                // looping has no effect on scaling
            }

            this.frames[i] = TextureRegions.createResizedCopy(this.frames[i], width, height);
        }

    }

    @Override
    public final void release() {

        // advance to the next frame, wrapping around to the first one
        this.frameIndex++;
        // With 3 frames, index 2 becomes 3 on release and is reset to 0.
        if (frameIndex == frames.length) {
            frameIndex = 0;
        }
    }

}
