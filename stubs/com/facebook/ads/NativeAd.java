// Stand-in for Facebook Audience Network's native ad: a load answers later on the main looper
// with one plain test ad (texts that say so, no icon), or with an error when
// AudienceNetworkAds.noFill is set. Clicks on registered views are reported to the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Audience Network, which fetches an ad for the placement, loadAd here ignores the
 * placement and answers on the main looper with fixed test texts or a noFill error.
 */
public class NativeAd implements Ad {
	private NativeAdListener listener;
	private String advertiserName, socialContext, callToAction, sponsoredTranslation;
	private final List<View> registered = new ArrayList<>();

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (AudienceNetworkAds.noFill) {
				listener.onError(this, new AdError("No fill"));
				return;
			}
			advertiserName = "Test ad";
			socialContext = "This is a test ad.";
			callToAction = "Open";
			sponsoredTranslation = "Sponsored";
			listener.onAdLoaded(this);
		});
	}

	public String getAdvertiserName() {
		return advertiserName;
	}

	public String getAdSocialContext() {
		return socialContext;
	}

	public String getAdCallToAction() {
		return callToAction;
	}

	public boolean hasCallToAction() {
		return callToAction != null;
	}

	public String getSponsoredTranslation() {
		return sponsoredTranslation;
	}

	public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
		unregisterView();
		for (View view : clickableViews) {
			view.setOnClickListener(v -> listener.onAdClicked(this));
			registered.add(view);
		}
	}

	public void unregisterView() {
		for (View view : registered) {
			view.setOnClickListener(null);
		}
		registered.clear();
	}

	public void destroy() {
		unregisterView();
	}
}
