/*
 * Handler on the main looper, so display posts its work to the UI thread: it sets the drawable and
 * hides the progress bar if there is one. showLoading posts nothing, so its caller must already be
 * on the UI thread.
 */
package com.solbelor.imagelazyload;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class ImageHandler extends Handler {
    public ImageHandler() {
        super(Looper.getMainLooper());
    }

    public void display(final LoadedImage image) {
        post(new Runnable() {
            public void run() {
                image.imageView.setImageDrawable(image.drawable);
                if (image.progressBar != null)
                    image.progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void showLoading(ImageView view) {
        view.setImageDrawable(ImageDownloader.placeholder);
    }
}
