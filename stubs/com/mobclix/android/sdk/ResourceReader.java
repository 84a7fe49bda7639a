// Stand-in for the Mobclix SDK's resource reader: the SDK's resources are not here.
package com.mobclix.android.sdk;

import java.io.FileNotFoundException;
import java.io.IOException;

final class ResourceReader {
	static byte[] read(String name) throws IOException {
		throw new FileNotFoundException(name);
	}
}
