/*
 * Audience Network native ad callbacks for the menu. When the ad FirstMenu currently holds
 * finishes loading, a new NativeAdLayout wrapping the fbbannernative view replaces the container's
 * content, its text assets are filled in and its views are registered for clicks. The new layout
 * and view are written back to FirstMenu's fields, so the ad must already be stored in
 * FirstMenu.nativeAd when this callback runs, or nothing is shown. The other callbacks only log
 * under "Tag FB".
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;

import dorvovo.routersetting.FirstMenu;
import dorvovo.routersetting.R;

/**
 * The menu's native ad listener: binds the menu's current native ad into the container, the way
 * the other screens bind their native banners.
 */
public class MenuNativeAdListener implements NativeAdListener {
	public final FirstMenu firstMenu;
	public final Context context;
	public final LinearLayout adContainer;

	public MenuNativeAdListener(FirstMenu firstMenu, Context context, LinearLayout adContainer) {
		this.firstMenu = firstMenu;
		this.context = context;
		this.adContainer = adContainer;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		NativeAd nativeAd = firstMenu.nativeAd;
		// Only the menu's current ad fills the container.
		if (nativeAd == null || nativeAd != ad) {
			return;
		}
		// Releases any views registered by an earlier bind of this ad before it is registered with
		// the new ones.
		nativeAd.unregisterView();
		firstMenu.nativeAdLayout = new NativeAdLayout(context);
		LinearLayout adView = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.fbbannernative, firstMenu.nativeAdLayout, false);
		firstMenu.nativeAdContainer = adView;
		adContainer.removeAllViews();
		adContainer.addView(firstMenu.nativeAdLayout);
		firstMenu.nativeAdLayout.addView(adView);

		RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
		adChoicesContainer.removeAllViews();
		// The options view is tied to the same NativeAdLayout as the ad, and clearing first keeps
		// one options view per bind.
		adChoicesContainer.addView(new AdOptionsView(context, nativeAd, firstMenu.nativeAdLayout), 0);
		TextView title = adView.findViewById(R.id.native_ad_title);
		Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
		callToAction.setText(nativeAd.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
		callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		title.setText(nativeAd.getAdvertiserName());
		((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
		((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
		AdIconView icon = adView.findViewById(R.id.native_icon_view);
		nativeAd.registerViewForInteraction(adView, icon, Arrays.asList(title, callToAction));
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
		Log.e("Tag FB", "Native ad finished downloading all assets.");
	}

	@Override
	public void onAdClicked(Ad ad) {
		Log.d("Tag FB", "Native ad clicked!");
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		Log.d("Tag FB", "Native ad impression logged!");
	}
}
