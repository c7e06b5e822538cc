/*
 * Runs when the start screen's unified native ad arrives: inflates a fresh ad_unified view, has
 * Main2Activity.populateAdViewFromActivity fill it, and makes it the frame's only child.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dorvovo.routersetting.Main2Activity;
import dorvovo.routersetting.R;

/**
 * Shows the start screen's loaded native ad in place of the frame's content.
 */
public class NativeAdFrameRenderer implements mc.a {
	public final Main2Activity activity;
	public final FrameLayout frameLayout;

	public NativeAdFrameRenderer(Main2Activity activity, FrameLayout frameLayout) {
		this.activity = activity;
		this.frameLayout = frameLayout;
	}

	@Override
	public void a(mc nativeAd) {
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
				.inflate(R.layout.ad_unified, null);
		Main2Activity.populateAdViewFromActivity(activity, nativeAd, adView);
		// Removing earlier views first keeps a second load from stacking ads in the frame.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
