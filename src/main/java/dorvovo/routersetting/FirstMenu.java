/*
 * Main menu whose four buttons open Helper, ModernSetting, Passwords and AboutRouterActivity, each
 * followed by an attempt to show an interstitial. onCreate initializes Audience Network, starts a
 * native ad and a banner, and requests an AdMob interstitial. onResume loads a fresh Audience
 * Network interstitial every time the menu comes to the front. Help and About try that
 * interstitial through showInterstitialAd, while Settings and Passwords try the AdMob one.
 * onDestroy releases the Audience Network ad objects.
 */
package dorvovo.routersetting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import unnamed.MenuInterstitialAdListener;
import unnamed.MenuNativeAdListener;
import unnamed.rb;
import unnamed.vb;

public class FirstMenu extends AppCompatActivity {

	public Button helpButton,settingsButton,passwordsButton,aboutButton;
	/**
	 * Replaced on every onResume; only the most recent instance is held.
	 */
	public InterstitialAd interstitialAd;
	public NativeAd nativeAd;
	public NativeAdLayout nativeAdLayout;
	public AdView adView;
	public LinearLayout adContainer,nativeAdContainer;

	public vb adMobInterstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_menu);

		// Runs before any Audience Network ad object in this class is created.
		AudienceNetworkAds.initialize(this);

		adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
		loadNativeAd(adContainer);


		RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
		adView = new AdView(this, "000000000000000_000000000000003", AdSize.BANNER_320_50);
		// The banner is placed in its container before loading starts.
		adViewContainer.addView(adView);
		adView.loadAd();

		// Set the ad unit and listener, then request an ad
		adMobInterstitial = new vb(this);
		adMobInterstitial.a("ca-app-pub-0000000000000000/0000000002");
		adMobInterstitial.a(new MenuInterstitialAdListener(this));

		rb adRequest = new rb.a().a();
		adMobInterstitial.a.a(adRequest.a);


		helpButton = (Button) findViewById(R.id.help);
		HelpClickListener helpClickListener = new HelpClickListener();
		helpButton.setOnClickListener(helpClickListener);

		settingsButton = (Button) findViewById(R.id.settings);
		SettingsClickListener settingsClickListener = new SettingsClickListener();
		settingsButton.setOnClickListener(settingsClickListener);

		passwordsButton = (Button) findViewById(R.id.passwords);
		PasswordsClickListener passwordClickListener = new PasswordsClickListener();
		passwordsButton.setOnClickListener(passwordClickListener);

		aboutButton = (Button) findViewById(R.id.abouts);
		AboutClickListener aboutClickListener = new AboutClickListener();
		aboutButton.setOnClickListener(aboutClickListener);


       }

	/**
	 * The menu is finished before the default back handling runs, so back does not return to this screen.
	 */
	@Override
	public void onBackPressed() {
		finish();
		getOnBackPressedDispatcher().onBackPressed();
	}

	// Requests a new interstitial ad
	public static void loadAdRequest(final FirstMenu firstMenu) {
		rb adRequest = new rb.a().a();
		firstMenu.adMobInterstitial.a.a(adRequest.a);
	}

	public class HelpClickListener implements View.OnClickListener {
    	@Override
    	public void onClick(View v) {
			Intent i = new Intent(FirstMenu.this, Helper.class);
			startActivity(i);
			// If the interstitial has not loaded, only a debug line is logged and the new screen
			// opens without an ad.
			showInterstitialAd();

    	}                               
	}

	public class SettingsClickListener implements View.OnClickListener {
    	@Override
    	public void onClick(View v) {
			Intent i = new Intent(FirstMenu.this, ModernSetting.class);
			startActivity(i);
			// This button uses the AdMob interstitial instead of the Audience Network one, and
			// shows it only when it has loaded (a() is true).
			if (adMobInterstitial != null) {
				if (adMobInterstitial.a()) {
					adMobInterstitial.a.c();
				}
			}
    	}

	}

	public class PasswordsClickListener implements View.OnClickListener {
    	@Override
    	public void onClick(View v) {
			Intent i = new Intent(FirstMenu.this, Passwords.class);
			startActivity(i);
			// Same rule as the settings button: the AdMob interstitial is shown only when it has
			// loaded.
			if (adMobInterstitial != null) {
				if (adMobInterstitial.a()) {
					adMobInterstitial.a.c();
				}
			}

    	}

	}

	public class AboutClickListener implements View.OnClickListener {
    	@Override
    	public void onClick(View v) {
			Intent i = new Intent(FirstMenu.this, AboutRouterActivity.class);
			startActivity(i);
			showInterstitialAd();
    	}                               
	}

	private void loadNativeAd(LinearLayout container) {

		nativeAd = new NativeAd(this, "000000000000000_000000000000002");

		nativeAd.setAdListener(new MenuNativeAdListener(this, this, container));
		// Request an ad
		nativeAd.loadAd();
	}



	@Override
	public void onDestroy() {
		// Earlier interstitials were destroyed when replaced; the latest one is destroyed here.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		// Both were created unconditionally in onCreate, unlike the interstitial, which gets a
		// null check.
		adView.destroy();
		nativeAd.destroy();
		super.onDestroy();

	}





	@Override
	public void onResume() {
		super.onResume();


        // Each resume, including the return from any of the four screens, discards the old
        // interstitial and starts loading a new one.
        loadInterstitialAd();

	}

	public void loadInterstitialAd(){
		// The previous interstitial is destroyed before the field is overwritten, so at most one
		// is held at a time.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		interstitialAd = new InterstitialAd(this, "000000000000000_000000000000004");

		InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial ad displayed callback
				Log.e("Tag FB", "Interstitial ad displayed.");
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Interstitial dismissed callback
				Log.e("Tag FB", "Interstitial ad dismissed.");
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
				Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
				Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
				Log.d("Tag FB", "Interstitial ad clicked!");
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
				Log.d("Tag FB", "Interstitial ad impression logged!");
			}
		};

		// The listener only logs; readiness is checked later through isAdLoaded in
		// showInterstitialAd.
		interstitialAd.setAdListener(interstitialAdListener);
		interstitialAd.loadAd();
	}


	public void showInterstitialAd(){
		// Both checks matter: the field is null until the first onResume, and the ad is not loaded
		// while a request is pending or after an error.
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		} else {
			Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
		}

	}




	}
