/*
 * Base64 encoding and decoding with NO_WRAP, so there are no line breaks; decode reads the text as
 * US-ASCII bytes.
 */
package com.solbelor.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class Codec {
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String text) throws UnsupportedEncodingException {
		return Base64.decode(text.getBytes("US-ASCII"), Base64.NO_WRAP);
	}
}
