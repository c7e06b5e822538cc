// Stand-in for Facebook Audience Network's banner view: a load shows a plain test banner later on
// the main looper, or nothing when AudienceNetworkAds.noFill is set.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private final AdSize adSize;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.adSize = adSize;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			// No fill leaves the view empty and tells no listener, unlike the SDK, which reports
			// an error.
			if (AudienceNetworkAds.noFill) {
				return;
			}
			TextView banner = new TextView(getContext());
			banner.setText("Test ad (Audience Network banner)");
			banner.setGravity(Gravity.CENTER);
			banner.setTextColor(Color.WHITE);
			banner.setBackgroundColor(Color.rgb(66, 103, 178));
			float density = getResources().getDisplayMetrics().density;
			removeAllViews();
			addView(banner, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
		});
	}

	public void destroy() {
		removeAllViews();
	}
}
