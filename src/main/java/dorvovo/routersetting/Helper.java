/*
 * Runs a help screen with two ad slots and a back control. onCreate sets up an AdView found in the
 * layout and then calls loadNativeBannerAd, which creates a NativeBannerAd, attaches a listener
 * and starts an asynchronous load. When that load finishes, the listener replaces the children of
 * adContainer with either the inflated native banner row or, on error, an AdView built in code.
 * The nativeBannerAd field is shared by the loader, the listener's stale-ad check and onDestroy.
 */
package dorvovo.routersetting;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.i0;
import unnamed.rb;
import unnamed.sb;

public class Helper extends AppCompatActivity {
	public AdView adView;
	public LinearLayout nativeAdView;
	/**
	 * Holds the most recent native banner; onAdLoaded renders only the ad that is still stored
	 * here, and onDestroy destroys it.
	 */
	public NativeBannerAd nativeBannerAd;
	public NativeAdLayout adLayout;
	public LinearLayout adContainer;
	public ImageView backButton;

	@Override
	public void onBackPressed() {
		// The activity is finished before the default back handling runs, so the hardware back key and the on-screen
		// back icon both close this screen.
		this.finish();
		getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helper);
		i0.b(Helper.this, "YOUR_ADMOB_BANNER_AD_UNIT_ID");

		// Get the ad view from the layout
		adView = findViewById(R.id.adViewss);

		// Load an ad into the ad view
		rb adRequest = new rb.a().a();
		adView.a(adRequest);

		// The container is found before loadNativeBannerAd is called, because both listener
		// branches add their view to it.
		adContainer = findViewById(R.id.ll_ad_container);
		loadNativeBannerAd(Helper.this, adContainer);

		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener());

	}

	@Override
	public void onDestroy() {
		// Called unconditionally, so it expects loadNativeBannerAd to have set the field during
		// onCreate.
		nativeBannerAd.destroy();
		super.onDestroy();
	}
	public class BackClickListener implements	View.OnClickListener{
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	}
	/**
	 * Each call overwrites nativeBannerAd with a new instance, so callbacks from an earlier
	 * instance fail the identity check in onAdLoaded; context is used to build the NativeAdLayout
	 * or the fallback AdView.
	 */
	public void loadNativeBannerAd(final Context context, final LinearLayout adContainer) {
		nativeBannerAd = new NativeBannerAd(this, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
		NativeAdListener nativeAdListener = new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {
				// Native ad finished downloading all assets
				Log.e("Tag FB", "Native ad finished downloading all assets.");
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Native ad failed to load, show an AdMob banner instead

				Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());
				// The fallback view gets its size and unit id before a(adRequest) is called on it,
				// and clearing the container first makes it replace anything shown there.
				AdView bannerView = new AdView(context);
				bannerView.setAdSize(sb.i);
				bannerView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
				rb adRequest = new rb.a().a();
				bannerView.a(adRequest);
				if (Helper.this.adContainer != null) {
					Helper.this.adContainer.removeAllViews();
				}
				Helper.this.adContainer.addView(bannerView);
			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");

				// Skips callbacks for an ad that is no longer the one held, e.g. a load that
				// finishes after loadNativeBannerAd was called again.
				if (nativeBannerAd == null || nativeBannerAd != ad) {
					return;
				} // Unregister last ad
				nativeBannerAd.unregisterView();
				adLayout = new NativeAdLayout(context); // Inflate the Ad view.
				LayoutInflater inflater = LayoutInflater.from(Helper.this);
				nativeAdView = (LinearLayout)
						inflater.inflate(R.layout.fbbannernative, adLayout, false);
				if(adContainer !=null){
					adContainer.removeAllViews();
				}
				// The row is attached to adLayout, not to the container directly; adLayout is the
				// container's only child after the clear above.
				adContainer.addView(adLayout); // Add the inflated view to the layout
				adLayout.addView(nativeAdView);

				// Add the AdOptionsView
				RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
				AdOptionsView adOptionsView = new AdOptionsView(Helper.this, nativeBannerAd, adLayout);
				adChoicesContainer.removeAllViews();
				adChoicesContainer.addView(adOptionsView, 0); // Create native UI using the ad metadata.
				TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
				TextView sponsoredLabel =
						nativeAdView.findViewById(R.id.native_ad_sponsored_label);
				AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_icon_view);
				Button nativeAdCallToAction =
						nativeAdView.findViewById(R.id.native_ad_call_to_action); // Set the Text.
				nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
				// INVISIBLE rather than GONE keeps the button's space, so the row keeps its shape
				// when an ad has no call to action.
				nativeAdCallToAction.setVisibility(
						nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
				nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

				TextView nativeAdSocialContext =
						nativeAdView.findViewById(R.id.native_ad_social_context);
				nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
				sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation()); // Register the Title and
																					// CTA button to listen for clicks.
				List<View> clickableViews = new ArrayList<>();
				clickableViews.add(nativeAdTitle);
				clickableViews.add(nativeAdCallToAction);
				// Only the title and button become click targets; the icon view is passed as its
				// own argument.
				nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIcon, clickableViews);
			}

			@Override
			public void onAdClicked(Ad ad) {
				Log.d("Tag FB", "Native ad clicked!");
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				Log.d("Tag FB", "Native ad impression logged!");
			}
		};
		// The listener is attached before loadAd so no load callback can arrive without it.
		nativeBannerAd.setAdListener(nativeAdListener); // Initiate a request to load an ad.
		nativeBannerAd.loadAd();}
}
