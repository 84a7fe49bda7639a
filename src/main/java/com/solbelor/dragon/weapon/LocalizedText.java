/*
 * Holds a key with local and default strings; getText returns the default unless useLocal, which
 * starts false and is only cleared here, has been set.
 */
package com.solbelor.dragon.weapon;

public final class LocalizedText {
	protected String key = null;
	protected String localText = null;
	protected String defaultText = null;
	protected boolean useLocal = false;

	public LocalizedText(String key, String localText, String defaultText) {
		this.key = key;
		this.localText = localText;
		this.defaultText = defaultText;
	}

	public final String getText() {
		return useLocal ? localText : defaultText;
	}

	public final void useDefault() {
		useLocal = false;
	}
}
