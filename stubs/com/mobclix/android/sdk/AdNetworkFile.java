// Stand-in for the Mobclix SDK's ad network file entry.
package com.mobclix.android.sdk;

class AdNetworkFile {
}
