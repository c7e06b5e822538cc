// Stand-in for Facebook Audience Network's SDK entry, and the tests' switch for its ad stand-ins.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
	/** Set only by tests: every Audience Network load then answers with an error (no fill). */
	public static boolean noFill;

	/**
	 * Does nothing here, unlike the SDK's initialize.
	 */
	public static void initialize(Context context) {
	}
}
