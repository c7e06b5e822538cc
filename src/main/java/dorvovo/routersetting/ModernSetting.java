package dorvovo.routersetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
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

import unnamed.CancelLoginListener;
import unnamed.LoginClickListener;
import unnamed.rb;
import unnamed.sb;

public class ModernSetting extends AppCompatActivity {
    public Button passwordsButton;
    public Button helpButton;
    public Button refreshButton;
    public WebView webView;
    /**
     * Default shared preferences from onCreate; stays null if that lookup throws.
     */
    public SharedPreferences preferences;
    /**
     * Set by loadNativeBannerAd in onCreate and compared against callbacks in onAdLoaded;
     * onDestroy releases it.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout nativeAdView;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    /**
     * Null until the first onResume; each resume destroys and replaces it through
     * loadInterstitialAd.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    public ImageView backButton;

    // Shows the login dialog for an HTTP auth request; the fifth argument is not used.
    public static void requestLogin(ModernSetting setting, HttpAuthHandler handler, String host, String realm,
            String ignored, String username, String password) {
        setting.showLoginDialog(handler, host, realm, username, password);
    }

    @Override
    public void onBackPressed() {
        // Goes through the dispatcher, so a registered OnBackPressedCallback runs first; with
        // none, the default Activity handling finishes the screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modem_settings);
        adContainer = findViewById(R.id.ll_ad_container);
        // The native load starts here, before the buttons and web view are set up; its result
        // arrives later on the listener.
        loadNativeBannerAd(ModernSetting.this, adContainer);
        this.refreshButton = findViewById(R.id.refresh);
        this.passwordsButton = findViewById(R.id.passwords);
        this.helpButton = findViewById(R.id.help);
        this.passwordsButton.setOnClickListener(new PasswordsClickListener());
        this.refreshButton.setOnClickListener(new RefreshClickListener());
        this.helpButton.setOnClickListener(new HelpClickListener());
        // Each setup step has its own try, so a failure in one (e.g. a bad cast) is printed and
        // the later steps still run.
        try {
            this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            this.preferences.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.webView = (WebView) findViewById(R.id.webView1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // DhcpInfo stores the gateway as an int with the first octet in the low byte;
            // formatIpAddress turns it into dotted form, e.g. 0x0101A8C0 gives 192.168.1.1.
            final String localRouter = Formatter.formatIpAddress(((WifiManager) super.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo().gateway);
            Log.e("my Gatewat", localRouter);
            final WebSettings webSettings = this.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Wide viewport with overview mode zooms out to fit the full page width; pinch zoom
            // stays available while the on-screen zoom buttons are hidden.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Back presses inside the web view step through page history before the activity sees
            // them.
            this.webView.setOnKeyListener(new WebViewBackKeyListener());
            // This client is what sends HTTP auth challenges from the loaded page to
            // showLoginDialog.
            this.webView.setWebViewClient(new AuthWebViewClient());
            this.webView.loadUrl("http://" + localRouter + "/");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Looked up outside the try blocks, so the back icon is wired even when web view setup
        // failed.
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new BackButtonClickListener());
    }

    @Override
    public void onDestroy() {
        // interstitialAd is null if onResume never ran, hence the check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Called unconditionally, so it expects loadNativeBannerAd to have set the field in
        // onCreate.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    public class BackButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ModernSetting.this.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a fresh interstitial load, so returning from Passwords or Helper
        // prepares a new ad for the next button press.
        loadInterstitialAd();
    }

    public class WebViewBackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(final View v, final int keyCode, final KeyEvent keyEvent) {
            // Acting only on the down event keeps one press from stepping back twice. With no
            // history, it returns false and the activity handles back.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                final WebView webView = (WebView) v;
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }

    }

    public class AuthWebViewClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler httpAuthHandler, String host, String realm) {
            // No stored credentials are passed, so username and password reach the dialog's OK
            // listener as null.
            showLoginDialog(httpAuthHandler, host, realm, null, null);
        }
    }

    /**
     * The dialog cannot be cancelled by touch or the back key, so it closes only through OK or
     * Cancel, and both listeners get the handler.
     */
    public final void showLoginDialog(final HttpAuthHandler httpAuthHandler, String host, String realm, String username, String password) {
        // An exception while building or showing is printed and swallowed; in that case neither
        // listener is attached to the handler.
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            // Inflated with a null parent because the dialog supplies the container through
            // setView.
            final View loginView = this.getLayoutInflater().inflate(R.layout.login, null);
            final EditText userNameText = (EditText) loginView.findViewById(R.id.login_user_name);
            final EditText passwordText = (EditText) loginView.findViewById(R.id.login_password);
            final InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks each keyboard request as implicit rather than forced.
            inputMethodManager.showSoftInput(userNameText, InputMethodManager.SHOW_IMPLICIT);
            inputMethodManager.showSoftInput(passwordText, InputMethodManager.SHOW_IMPLICIT);
            // Both listeners get this activity and the handler; the OK listener also gets both
            // fields, host, realm and the passed username and password.
            builder.setView(loginView).setCancelable(false).setPositiveButton(this.getResources().getString(R.string.ok), new LoginClickListener(this, userNameText, passwordText, host, realm, username, password, httpAuthHandler)).setNegativeButton(this.getResources().getString(R.string.cancel), new CancelLoginListener(this, httpAuthHandler)).create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class PasswordsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ModernSetting.this, Passwords.class);
            ModernSetting.this.startActivity(intent);
            // The interstitial is tried after startActivity; it shows only if a load has already
            // finished, otherwise the call just logs.
            showInterstitialAd();
        }
    }

    public class RefreshClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // reload repeats whatever page is current, which may be a page reached after the
            // gateway root.
            ModernSetting.this.webView.reload();
            showInterstitialAd();

        }
    }

    public class HelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ModernSetting.this, Helper.class);
            ModernSetting.this.startActivity(intent);
            showInterstitialAd();

        }
    }

    /**
     * Each call puts a new NativeBannerAd in the field, attaches the listener and starts an
     * asynchronous load; the listener then fills adContainer with the native row or, on error, an
     * AdView built in code.
     */
    public void loadNativeBannerAd(final Context context, final LinearLayout adContainer ) {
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
                // The fallback view gets its size and unit id before a(adRequest) is called on it;
                // clearing the container first makes it the only child.
                AdView bannerView = new AdView(context);
                bannerView.setAdSize(sb.i);
                bannerView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                rb adRequest = new rb.a().a();
                bannerView.a(adRequest);
                if (ModernSetting.this.adContainer != null) {
                    ModernSetting.this.adContainer.removeAllViews();
                }
                ModernSetting.this.adContainer.addView(bannerView);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");
                // Skips callbacks for an ad that is no longer the one held, e.g. a load finishing
                // after loadNativeBannerAd replaced the field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeBannerAd.unregisterView();

                // Inflate the Ad view.
                nativeAdLayout = new NativeAdLayout(context);
                LayoutInflater inflater = LayoutInflater.from(ModernSetting.this);
                // nativeAdLayout supplies layout params while attachToRoot is false; the row is
                // added to it explicitly below.
                nativeAdView = (LinearLayout)     inflater.inflate(R.layout.fbbannernative, nativeAdLayout, false);
                if(adContainer !=null){
                    adContainer.removeAllViews();
                }
                // After the clear, the container holds only nativeAdLayout, which in turn holds
                // the inflated row.
                adContainer.addView(nativeAdLayout);                 // Add the inflated view to the layout
                nativeAdLayout.addView(nativeAdView);

                // Add the AdOptionsView
                RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(ModernSetting.this, nativeBannerAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                // Index 0 puts the options view first in its container, which was just emptied.
                adChoicesContainer.addView(adOptionsView, 0);       // Create native UI using the ad metadata.
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                TextView sponsoredLabel =    nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction =  nativeAdView.findViewById(R.id.native_ad_call_to_action);               // Set the Text.
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space when an ad has no call to
                // action.
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());                 // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                // Only the title and button are click targets; the icon view goes to
                // registerViewForInteraction as its own argument.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);                 nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIcon, clickableViews);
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
        // The listener is attached before loadAd so no load callback arrives without it.
        nativeBannerAd.setAdListener(nativeAdListener);
        // Initiate a request to load an ad.
        nativeBannerAd.loadAd();}

        public void loadInterstitialAd() {
            // Each call destroys the previous instance, then builds and loads a fresh one. Showing it
            // is left to showInterstitialAd.
            if (interstitialAd != null) {
                // The old instance is destroyed before the field is overwritten, since no
                // reference to it remains afterwards.
                interstitialAd.destroy();
            }
            interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
            // Every callback here only logs, so a load's success or failure changes no state
            // beyond what isAdLoaded reports.
            com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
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
            // Set before loadAd so the load callbacks reach this listener.
            interstitialAd.setAdListener(interstitialAdListener);
            interstitialAd.loadAd();
        }
    public void showInterstitialAd() {
        // isAdLoaded stays false until the load finishes, e.g. a button pressed right after resume
        // may only log.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
        }
    }
}
