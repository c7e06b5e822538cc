// Stand-in for Facebook Audience Network's AdChoices view: a plain label.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Only a text label, unlike the SDK's clickable AdChoices icon.
 */
public class AdOptionsView extends TextView {
	public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
		super(context);
		setText("AdChoices");
	}
}
