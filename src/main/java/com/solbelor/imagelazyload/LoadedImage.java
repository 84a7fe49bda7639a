/*
 * Final fields for a target ImageView, the drawable to put in it and a progress bar, which may be
 * null; ImageHandler.display reads all three.
 */
package com.solbelor.imagelazyload;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class LoadedImage {
    final ImageView imageView;
    final Drawable drawable;
    final ProgressBar progressBar;

    public LoadedImage(ImageView imageView, Drawable drawable, ProgressBar progressBar) {
        this.imageView = imageView;
        this.drawable = drawable;
        this.progressBar = progressBar;
    }
}
