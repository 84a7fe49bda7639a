/*
 * Picks a contacts implementation by platform API level on first request and keeps it as a
 * process-wide singleton. Callers then use its abstract methods for pick and add intents and a
 * JSON view of contacts.
 */
package com.mobclix.android.sdk;

import android.content.Intent;
import android.os.Build;

import org.json.JSONObject;

/**
 * Mobclix Internal Use Only.. Methods for read/writing address book entries.
 */
public abstract class ContactsSdk {
	private static ContactsSdk instance;
	public static ContactsSdk getInstance() {
		if (ContactsSdk.instance == null) {
			String contacts3_4Class = "com.mobclix.android.sdk.MobclixContactsSdk3_4";
			String contacts5Class = "com.mobclix.android.sdk.MobclixContactsSdk5";
			
			// The level is parsed from a string. Levels below 5 (for example 4) load the 3_4
			// class; 5 and above load the 5 class.
			if (Integer.parseInt(Build.VERSION.SDK) < 5) {
				try {
					// The class is loaded by name through reflection, and any failure is rethrown
					// as IllegalStateException with instance left null.
					ContactsSdk.instance = Class.forName(contacts3_4Class).asSubclass(ContactsSdk.class).newInstance();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			} else {
				try {
					ContactsSdk.instance = Class.forName(contacts5Class).asSubclass(ContactsSdk.class).newInstance();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return ContactsSdk.instance;
	}
	public abstract Intent getPickContactIntent();
	public abstract Intent getAddContactIntent();
	public abstract JSONObject getContactsJson();
}
