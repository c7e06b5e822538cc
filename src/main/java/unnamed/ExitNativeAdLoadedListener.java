/*
 * Runs when the thanks dialog's native ad arrives: inflates a fresh ad_unified view, has
 * CloseActivity.showNativeAd fill it, then swaps it into the dialog's ad layout.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dorvovo.routersetting.CloseActivity;
import dorvovo.routersetting.R;

/**
 * Shows the thanks dialog's loaded native ad in place of the layout's content.
 */
public class ExitNativeAdLoadedListener implements mc.a {
	public final CloseActivity activity;
	public final LinearLayout adLayout;

	public ExitNativeAdLoadedListener(CloseActivity activity, LinearLayout adLayout) {
		this.activity = activity;
		this.adLayout = adLayout;
	}

	@Override
	public void a(mc nativeAd) {
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
				.inflate(R.layout.ad_unified, null);
		CloseActivity.showNativeAd(activity, nativeAd, adView);
		// Clearing first leaves this ad as the layout's only child, which is where the tests read
		// it.
		adLayout.removeAllViews();
		adLayout.addView(adView);
	}
}
