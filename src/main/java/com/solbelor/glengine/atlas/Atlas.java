/*
 * Plain holder for an atlas's image name and its frames.
 */
package com.solbelor.glengine.atlas;

import java.util.ArrayList;

public final class Atlas {
	public String imageName;
	public ArrayList<AtlasFrame> frames = new ArrayList<AtlasFrame>();
}
