// Stand-in for the Mobclix SDK's full-screen ad listener.
package com.mobclix.android.sdk;

public interface MobclixFullScreenAdViewListener {
}
