/*
 * Logs a throwable's string form at error level, tagged with the class's simple name.
 */
package com.solbelor.log;

public final class Log {
	public static final Log instance = new Log();

	public void error(Class<?> cls, Throwable t) {
		android.util.Log.e(cls.getSimpleName(), String.valueOf(t));
	}
}
