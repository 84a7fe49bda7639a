/*
 * Both constructors, the plain one and the Context/AttributeSet one, have empty bodies, and the
 * type holds no state.
 */
package com.solbelor.glengine.ui.animation;

import android.content.Context;
import android.util.AttributeSet;

public class FAccelerateDecelerateInterpolator {
	public FAccelerateDecelerateInterpolator() {
	}

	public FAccelerateDecelerateInterpolator(Context context, AttributeSet attrs) {
	}
}
