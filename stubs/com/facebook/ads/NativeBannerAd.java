// Stand-in for Facebook Audience Network's native banner ad: the same stand-in as NativeAd, in the
// banner format.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAd {
	public NativeBannerAd(Context context, String placementId) {
		super(context, placementId);
	}
}
