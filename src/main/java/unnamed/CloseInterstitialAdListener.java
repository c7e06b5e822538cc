/*
 * Keeps the exit screen's interstitial refilled: whenever a shown ad is closed,
 * CloseActivity.loadAdRequest asks for the next one.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import dorvovo.routersetting.CloseActivity;

/**
 * The exit screen's interstitial listener: once the ad is closed, a new one is requested.
 */
public class CloseInterstitialAdListener extends AdListener {
	public final CloseActivity closeActivity;

	public CloseInterstitialAdListener(CloseActivity closeActivity) {
		this.closeActivity = closeActivity;
	}

	@Override
	public void onAdClosed() {
		CloseActivity.loadAdRequest(closeActivity);
	}
}
