// Stand-in for Google Mobile Ads' banner view: a load shows a plain test banner later on the
// main looper, or nothing when i0.noFill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.i0;
import unnamed.rb;
import unnamed.sb;

/**
 * Unlike Google Mobile Ads, which fetches a banner for the ad unit, method a ignores the request
 * and shows a text view.
 */
public class AdView extends FrameLayout {
	private sb adSize = sb.i;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdSize(sb adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads a banner for the request. */
	public void a(rb request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (i0.noFill) {
				i0.c("No fill for banner " + adUnitId, null);
				return;
			}
			TextView banner = new TextView(getContext());
			banner.setText("Test ad (banner)");
			banner.setGravity(Gravity.CENTER);
			banner.setTextColor(Color.BLACK);
			banner.setBackgroundColor(Color.rgb(255, 224, 130));
			float density = getResources().getDisplayMetrics().density;
			removeAllViews();
			addView(banner, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
		});
	}
}
