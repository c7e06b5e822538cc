/*
 * Exit screen that asks the user to leave or stay, with ads around it. onCreate requests an AdMob
 * interstitial and wires two store links and the exit and no buttons. Back only reveals the
 * in-layout exit panel. The exit button shows the interstitial if it is ready, then opens a Dialog
 * that starts a native ad request for the dialog's llAd layout. The native ad is drawn into a
 * UnifiedNativeAdView by populateNativeAdView, reachable through the static showNativeAd. The
 * dialog's exit text goes to the home screen, finishes the activity and ends the process.
 */
package dorvovo.routersetting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzaby;

import unnamed.CloseInterstitialAdListener;
import unnamed.ExitNativeAdListener;
import unnamed.ExitNativeAdLoadedListener;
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
import unnamed.vb;
import unnamed.yb;
import unnamed.zb;

public class CloseActivity extends AppCompatActivity {

	/**
	 * exitDialog here is the panel inside the activity layout that onBackPressed shows, not the
	 * Dialog built in showExitDialog.
	 */
	public LinearLayout exitDialog,routerAppLayout,photoGalleryLayout;
	public Button exitButton,noButton;

	/**
	 * Created once in onCreate; loadAdRequest issues further requests on this same object.
	 */
	public vb adMobInterstitial;

	/**
	 * Static entry point that forwards to populateNativeAdView on the given activity, for callers
	 * that hold only the activity.
	 */
	public static void showNativeAd(CloseActivity activity, mc nativeAd, UnifiedNativeAdView adView) {
		activity.populateNativeAdView(nativeAd, adView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_close);


		// Set the ad unit and listener, then request an ad
		adMobInterstitial = new vb(this);
		// The ad unit and listener are set on the interstitial before the first request is issued
		// through it.
		adMobInterstitial.a("ca-app-pub-0000000000000000/0000000002");
		adMobInterstitial.a(new CloseInterstitialAdListener(this));
		rb adRequest = new rb.a().a();
		adMobInterstitial.a.a(adRequest.a);


		routerAppLayout = (LinearLayout) findViewById(R.id.ad_unitss);
		photoGalleryLayout = (LinearLayout) findViewById(R.id.adssssss);

		routerAppLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each link opens a store listing through ACTION_VIEW, leaving this screen on the
				// back stack.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.routersetting")));
			}
		});

		photoGalleryLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photogallery")));
			}
		});

		exitDialog= (LinearLayout) findViewById(R.id.exit_dialog);
		exitButton= (Button) findViewById(R.id.txt_exit);
		exitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The interstitial is shown only when it has loaded (a() returns true). The exit dialog
				// opens either way.
				if (adMobInterstitial != null) {
					if (adMobInterstitial.a()) {
						adMobInterstitial.a.c();
					}
				}


				showExitDialog();
			}
		});


		noButton= (Button) findViewById(R.id.txt_no);
		noButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts Main2Activity without finishing this screen, so it stays beneath the new
				// one.
				startActivity(new Intent(CloseActivity.this.getApplicationContext(), Main2Activity.class));

			}
		});
	}

	// Requests a new interstitial ad
	public static void loadAdRequest(final CloseActivity closeActivity) {
		rb adRequest = new rb.a().a();
		closeActivity.adMobInterstitial.a.a(adRequest.a);
	}

	@Override
	public void onBackPressed() {
		// Back never leaves this screen; it only shows the exit panel, and the activity stays
		// open.
		exitDialog.setVisibility(View.VISIBLE);

	}

	public void showExitDialog(){
		// This local Dialog shadows the exitDialog field; the field is untouched here.
		final Dialog exitDialog=new Dialog(this);
		exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		exitDialog.setContentView(R.layout.layout_thanks);

		// setContentView must run before this lookup, because llAd lives in the dialog's content.
		final LinearLayout adLayout = (LinearLayout) exitDialog.findViewById(R.id.llAd);

		i0.b(this, "context cannot be null");
		tk2 loaderBuilder = mk2.j.b.a(this, "ca-app-pub-0000000000000000/0000000003", new dt());

		ExitNativeAdLoadedListener adLoadedListener = new ExitNativeAdLoadedListener(this, adLayout);
		try {
			// Each builder step has its own try, so a RemoteException in one step is logged and
			// the remaining steps still run.
			loaderBuilder.a(new mn(adLoadedListener));
		} catch (RemoteException ex) {
			i0.d("Failed to add google native ad listener", ex);
		}

		gc.a optionsBuilder = new gc.a();
		zb.a videoOptionsBuilder = new zb.a();
		optionsBuilder.e = new zb(videoOptionsBuilder, null);
		gc options = optionsBuilder.a();
		try {
			loaderBuilder.a(new zzaby(options));
		} catch (RemoteException ex) {
			i0.d("Failed to specify native ad options", ex);
		}

		ExitNativeAdListener adListener = new ExitNativeAdListener(this);
		try {
			loaderBuilder.a(new rj2(adListener));
		} catch (RemoteException ex) {
			i0.d("Failed to set AdListener.", ex);
		}

		qb nativeAdLoader;
		try {
			// If building fails the loader stays null and no request is made; the dialog still
			// opens without an ad.
			nativeAdLoader= new qb(this, loaderBuilder.p0());
		} catch (RemoteException ex) {
			i0.c("Failed to build AdLoader.", ex);
			nativeAdLoader= null;
		}

		if (nativeAdLoader != null) {
			nativeAdLoader.a(new rb.a().a());
		}

		// Not cancelable, so back and outside taps do not close it; only the exit text acts.
		exitDialog.setCancelable(false);
		TextView tv_exit=(TextView)exitDialog.findViewById(R.id.tvExit);
		exitDialog.show();

		tv_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("WrongConstant")
			public void onClick(View view) {
				// Opens the home screen, finishes this activity, then System.exit(0) ends the
				// whole process, including any activities still on the back stack.
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
				System.exit(0);
				exitDialog.dismiss();


			}
		});


	}


	/**
	 * Binds one native ad to its view: picks the media view or a still image, registers every
	 * asset view, fills the text, hides optional assets that are null, and calls setNativeAd last,
	 * after every asset view has been set.
	 */
	public final void populateNativeAdView(mc nativeAd, UnifiedNativeAdView adView) {
		yb vc = nativeAd.h();
		vc.a(new yb.a() {
			@Override
			public void a() {

			}
		});


		MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
		ImageView mainImageView = (ImageView)adView.findViewById(R.id.ad_image);

		// When vc.a() is true the media view is used and the image view removed; otherwise the
		// reverse, with the image taken from the first entry of the ad's list b.
		if (vc.a()) {
			adView.setMediaView(mediaView);
			mainImageView.setVisibility(View.GONE);
		} else {
			adView.setImageView(mainImageView);
			mediaView.setVisibility(View.GONE);

			mainImageView.setImageDrawable(((gl) ((dn) nativeAd).b.get(0)).b);
		}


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

		// A missing icon is hidden with GONE, while price, store, rating and advertiser use
		// INVISIBLE, which keeps their space so the rest of the layout does not shift.
		if (((dn) nativeAd).c == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(((dn)nativeAd).c.b);
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// Each optional asset follows the same rule: null hides the view, otherwise it is shown
		// and filled.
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

		if (nativeAd.f() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView())
					.setRating(nativeAd.f().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.a() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeAd);
	}


}
