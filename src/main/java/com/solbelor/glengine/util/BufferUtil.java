package com.solbelor.glengine.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class BufferUtil {
	public static FloatBuffer toFloatBuffer(float[] array) {
		// Four bytes per float in direct native-order memory, which is the form OpenGL buffer
		// calls read.
		ByteBuffer buffer = ByteBuffer.allocateDirect(array.length * 4);
		buffer.order(ByteOrder.nativeOrder());
		FloatBuffer floatBuffer = buffer.asFloatBuffer();
		floatBuffer.put(array);
		((Buffer) floatBuffer).position(0);
		return floatBuffer;
	}
}
