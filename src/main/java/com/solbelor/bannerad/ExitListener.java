/*
 * One-method callback that its holder calls on exit, passing nothing.
 */
package com.solbelor.bannerad;

public interface ExitListener {
	void onExit();
}
