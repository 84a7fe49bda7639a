package com.solbelor.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Toast;

public final class ResUtil {
	/** Shows the drawable resId to the user as a short toast. */
	public static void show(final Activity activity, final int resId) {
		// The toast is posted to the UI thread, so this can be called from any thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ImageView image = new ImageView(activity);
				image.setImageResource(resId);
				Toast toast = new Toast(activity);
				toast.setView(image);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.show();
			}
		});
	}
}
