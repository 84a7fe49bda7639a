/*
 * Lets a caller show either the primary offer or the alternative one.
 */
package com.solbelor.ads;

public interface OfferChoice {
	void showPrimary();

	void showAlternative();
}
