/*
 * Checked exception that carries the failure behind it as its cause.
 */
package com.solbelor.server.error;

public class AdException extends Exception {
	public AdException(Throwable cause) {
		super(cause);
	}
}
