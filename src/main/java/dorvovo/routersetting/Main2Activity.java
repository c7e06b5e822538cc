/*
 * Runs the start screen: it configures a native ad loader tied to the fl_adplaceholder frame, sets
 * up the AdView from the layout, and opens FirstMenu from the start icon. The loaderBuilder is
 * configured in separate steps (renderer, native options, AdListenerImpl), each in its own try, so
 * a RemoteException in one is logged and the later steps still run. populateUnifiedNativeAdView
 * maps the assets of a loaded ad onto child views of a UnifiedNativeAdView, hiding views whose
 * asset is null, and hands the ad to the view last. Back finishes the screen and opens
 * CloseActivity.
 */
package dorvovo.routersetting;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzaby;

import unnamed.AdListenerImpl;
import unnamed.NativeAdFrameRenderer;
import unnamed.dn;
import unnamed.dt;
import unnamed.gc;
import unnamed.gl;
import unnamed.i0;
import unnamed.mc;
import unnamed.mk2;
import unnamed.mn;
import unnamed.qb;
import unnamed.rb;
import unnamed.rj2;
import unnamed.tk2;
import unnamed.yb;
import unnamed.zb;

public class Main2Activity extends AppCompatActivity {
	public AdView adView;
	public ImageView startButton;

	@Override
	public void onBackPressed() {
		this.finish();
		// finish() runs first, so this screen is gone from the back stack and back from
		// CloseActivity does not return here.
		startActivity(new Intent(this, CloseActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

		// Build the native ad loader
		i0.b(this, "context cannot be null");
		tk2 loaderBuilder = mk2.j.b.a(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", new dt());
		NativeAdFrameRenderer renderer = new NativeAdFrameRenderer(this, frameLayout);
		try {
			loaderBuilder.a(new mn(renderer));
		} catch (RemoteException e) {
			i0.d("Failed to add google native ad listener", e);
		}
		gc.a nativeOptionsBuilder = new gc.a();
		zb.a videoOptionsBuilder = new zb.a();
		nativeOptionsBuilder.e = new zb(videoOptionsBuilder, null);
		gc nativeOptions = nativeOptionsBuilder.a();
		try {
			loaderBuilder.a(new zzaby(nativeOptions));
		} catch (RemoteException e) {
			i0.d("Failed to specify native ad options", e);
		}
		AdListenerImpl adListener = new AdListenerImpl(this);
		try {
			loaderBuilder.a(new rj2(adListener));
		} catch (RemoteException e) {
			i0.d("Failed to set AdListener.", e);
		}
		qb nativeAdLoader;
		try {
			// If building throws, the failure is logged and nativeAdLoader is set to null.
			nativeAdLoader = new qb(this, loaderBuilder.p0());
		} catch (RemoteException e) {
			i0.c("Failed to build AdLoader.", e);
			nativeAdLoader = null;
		}
		rb request = new rb.a().a();
		// The request is sent only when building succeeded; with a null loader no native ad is
		// requested and the placeholder keeps its layout contents.
		if (nativeAdLoader != null) {
			nativeAdLoader.a(request);
		}
		i0.b(Main2Activity.this, "YOUR_ADMOB_BANNER_AD_UNIT_ID");

		// Get the ad view from the layout
		adView = findViewById(R.id.adViewsss);

		// Load an ad into the ad view
		rb bannerRequest = new rb.a().a();
		adView.a(bannerRequest);
		startButton = findViewById(R.id.startssss);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Intent intent = new Intent(Main2Activity.this, FirstMenu.class);
				// With CLEAR_TOP, if FirstMenu is already in this task the activities above it are
				// closed, so back from FirstMenu does not pass through them.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

	}
	/**
	 * Static bridge that lets code holding only the activity forward a loaded ad to
	 * populateUnifiedNativeAdView.
	 */
	public static void populateAdViewFromActivity(
			Main2Activity activity, mc nativeAd, UnifiedNativeAdView adView) {
		activity.populateUnifiedNativeAdView(nativeAd, adView);
	}

	/**
	 * Expects adView to contain every ad_* id looked up below; a missing one gives null and the
	 * casts or setters on it throw.
	 */
	public final void populateUnifiedNativeAdView(mc nativeAd, UnifiedNativeAdView adView) {
		// Get the video controller for the ad.
		yb vc = nativeAd.h();

		// Pass a video lifecycle callback to the video controller.
		vc.a(new yb.a() {
			@Override
			public void a() {
			}
		});

		// Apply the native ad to the UI. Populate all the fields
		MediaView mediaView = adView.findViewById(R.id.ad_media);
		// The two views looked up here are alternatives: when vc.a() returns true the MediaView is
		// registered and the ImageView hidden, otherwise the ImageView shows a drawable and the
		// MediaView is hidden.
		ImageView mainImageView = adView.findViewById(R.id.ad_image);
		// Apply the image and media to the UI.
		if (vc.a()) {
			adView.setMediaView(mediaView);
			mainImageView.setVisibility(View.GONE);
		} else {

			adView.setImageView(mainImageView);
			mediaView.setVisibility(View.GONE);

			// Needs nativeAd to be a dn whose b list holds a gl at index 0; otherwise the cast or
			// get throws.
			mainImageView.setImageDrawable(((gl) ((dn) nativeAd).b.get(0)).b);
		}

		// The setters must run before the getters below, which return these same registered views.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

		((TextView) adView.getHeadlineView()).setText(nativeAd.d());
		((TextView) adView.getBodyView()).setText(nativeAd.b());
		((Button) adView.getCallToActionView()).setText(nativeAd.c());
		dn adData =  (dn) nativeAd;

		// These assets may be missing, so check before displaying them.
		if (adData.c == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView())
					.setImageDrawable(adData.c.b);
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// Missing text assets and the rating use INVISIBLE, keeping their space, while a missing
		// icon uses GONE and collapses it.
		if (nativeAd.e() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.e());
		}

		if (nativeAd.g() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.g());
		}

		// f() is checked for null before floatValue is called on it; a missing rating only hides
		// the bar.
		if (nativeAd.f() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.a() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		// Register the populated view with the native ad.
		adView.setNativeAd(nativeAd);
	}
}
