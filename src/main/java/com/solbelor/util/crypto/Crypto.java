/*
 * Masks an int with a fixed XOR constant and packs it into four bytes, most significant first.
 * decrypt undoes both steps and reads only the first four bytes.
 */
package com.solbelor.util.crypto;

public final class Crypto {
	private static final int KEY = 0x5D2A93C7;

	public static byte[] encrypt(int value) {
		int v = value ^ KEY;
		return new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v };
	}

	public static int decrypt(byte[] data) {
		return (((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff)) ^ KEY;
	}
}
