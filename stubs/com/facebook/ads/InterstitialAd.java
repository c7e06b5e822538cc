// Stand-in for Facebook Audience Network's interstitial: a load answers later on the main looper
// (an error when AudienceNetworkAds.noFill is set); showing reports it displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (AudienceNetworkAds.noFill) {
				listener.onError(this, new AdError("No fill"));
			} else {
				loaded = true;
				listener.onAdLoaded(this);
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Shows nothing, unlike the SDK's full-screen ad; dismissal follows display on the next looper
	 * turn with no user action.
	 */
	public void show() {
		loaded = false;
		listener.onInterstitialDisplayed(this);
		new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
	}

	public void destroy() {
		loaded = false;
	}
}
