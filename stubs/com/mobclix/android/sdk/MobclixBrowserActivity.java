// Stand-in for the Mobclix SDK's in-app browser page.
package com.mobclix.android.sdk;

import android.app.Activity;

public class MobclixBrowserActivity extends Activity {
}
