/*
 * Shows the current Wi-Fi connection's details on one screen, along with two ads. onCreate looks
 * up the views, stores them in static fields and wires the back, refresh and Wi-Fi-settings
 * listeners. onResume fills those fields from ConnectivityManager, WifiInfo and DHCP data each
 * time the screen comes to the front. loadNativeBanner starts an Audience Network native banner.
 * Its listener either builds the ad into adContainer through inflateAd or, on error, puts a Google
 * AdView there instead. The native ad object is kept in a field so onAdLoaded can match it and
 * onDestroy can release it.
 */
package dorvovo.routersetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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

public class AboutRouterActivity extends AppCompatActivity {
	
	public CardView cardView, cardView2;
	public ImageView wifiSettingImage, refreshImage;
	/**
	 * Static, so these point at the views of the most recently created instance; onCreate assigns
	 * them and onResume writes into them.
	 */
	public static TextView wifiNameView, ipAddressView, macAddressView, wifiSpeedView, dns1View, dns2View, subnetMaskView, wifiStatusView, routerIdView, routerPassView;
	public ImageView backImage;

    public LinearLayout adContainer;
    /**
     * Assigned in loadNativeBanner and compared in onAdLoaded; onDestroy calls destroy() on it,
     * which relies on onCreate having run loadNativeBanner.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeBannerLayout;
    public AdView adView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
		setContentView(R.layout.activity_about_router);

        adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        // Only starts the request; the result arrives later through the listener, which replaces
        // whatever adContainer holds.
        loadNativeBanner(this, adContainer);

        i0.b(this, "ca-app-pub-0000000000000000/0000000001");
        adView = (AdView) findViewById(R.id.adViewsss);
        rb adRequest = new rb.a().a();
        adView.a(adRequest);

		cardView = (CardView) findViewById(R.id.card_view);
		cardView2 = (CardView) findViewById(R.id.card_view2);
		wifiSettingImage = (ImageView) findViewById(R.id.wifisetting);
		refreshImage = (ImageView) findViewById(R.id.refresh);
		wifiNameView = (TextView) findViewById(R.id.wifiname);
		ipAddressView = (TextView) findViewById(R.id.ipaddress);
		macAddressView = (TextView) findViewById(R.id.macaddress);
		wifiSpeedView = (TextView) findViewById(R.id.wifispeed);
		dns1View = (TextView) findViewById(R.id.dns1);
		dns2View = (TextView) findViewById(R.id.dns2);
		subnetMaskView = (TextView) findViewById(R.id.mask);
		wifiStatusView = (TextView) findViewById(R.id.wifistatus);
		routerIdView = (TextView) findViewById(R.id.routerid);
		routerPassView = (TextView) findViewById(R.id.routerpass);
		
		WifiSettingsClickListener wifiSettingsClickListener = new WifiSettingsClickListener();
	    wifiSettingImage.setOnClickListener(wifiSettingsClickListener);
		
		// The listener gets this activity so it and its nested runnable can reach the card and
		// icon views.
		RefreshClickListener refreshImageClickListener = new RefreshClickListener(this);
	    refreshImage.setOnClickListener(refreshImageClickListener);
		
		backImage = (ImageView) findViewById(R.id.back);
        BackClickListener backClickListener = new BackClickListener();
	    backImage.setOnClickListener(backClickListener);
	}
	
	@Override
	public void onResume() {
		// Runs on every resume, so the shown values are reread after the user comes back from the
		// system Wi-Fi settings.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isConnected = networkInfo.isConnected();
		  // When disconnected only the status line changes; the other views keep their earlier
		  // text or their layout defaults.
		  if (isConnected) 
		  {
		    WifiManager wifiManager = (WifiManager)getSystemService(WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
				// An empty SSID skips the whole block, so the status view is not updated even
				// though the Wi-Fi network reports connected.
				if (!TextUtils.isEmpty(wifiInfo.getSSID())) 
				{
					String SSID = wifiInfo.getSSID();
					Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1);
					wifiStatusView.setText("Connected");
					wifiStatusView.setTextColor(getResources().getColor(R.color.green));
					// The SSID is reported wrapped in quotes
					wifiNameView.setText(SSID.substring(1, SSID.length() -1 )); 
					// formatIpAddress reads the int low byte first, so 0x0101A8C0 is shown as
					// 192.168.1.1.
					ipAddressView.setText(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
					macAddressView.setText(wifiInfo.getMacAddress());
					wifiSpeedView.setText(wifiInfo.getLinkSpeed() + " Mbps");
					// getDhcpInfo() is called once per field, so each DNS and mask value comes
					// from its own DhcpInfo object.
					dns1View.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1));
					dns2View.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns2));
					// Same byte order as the address: a netmask int of 0x00FFFFFF is shown as
					// 255.255.255.0.
					subnetMaskView.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask));
					// Both router login fields are fixed text and are not read from the network.
					routerIdView.setText("admin");
					routerPassView.setText("admin");
				}
			}
		  } else {
			  wifiStatusView.setText("Disconnect");
			  wifiStatusView.setTextColor(getResources().getColor(R.color.red));
		  }
          super.onResume();
   }
		
   /**
    * Sends the on-screen back icon through onBackPressed, so it behaves the same as the system
    * back key.
    */
   public class BackClickListener implements View.OnClickListener {
       @Override
       public void onClick(View v) {
		  onBackPressed();
	   }                                   
   }
     
   /**
    * Gives a short visual refresh by hiding the icons and cards for 300 ms; it does not reread
    * Wi-Fi data, which only changes in onResume.
    */
   public class RefreshClickListener implements View.OnClickListener {
				
	   public final AboutRouterActivity activity;		
	   public RefreshClickListener(AboutRouterActivity activity){
		   this.activity = activity;			
		}                             
	   
	   @Override
	   @SuppressLint("RestrictedApi")
       public void onClick(View v) {
		   // Icons go INVISIBLE and keep their space, while the cards go GONE and collapse out of
		   // the layout until they are restored.
		   activity.wifiSettingImage.setVisibility(View.INVISIBLE);
		   activity.refreshImage.setVisibility(View.INVISIBLE);
		   activity.cardView.setVisibility(View.GONE);
		   activity.cardView2.setVisibility(View.GONE);
		   
		   (new Handler()).postDelayed(new RestoreButtonsRunnable(), 300);
		   
	   }                                
	   
	   /**
	    * The Handler is created in onClick on the UI thread, so this runs on that thread's looper
	    * and may touch the views directly.
	    */
	   public class RestoreButtonsRunnable implements Runnable {
		   @Override
		   @SuppressLint("RestrictedApi")
           public void run() {
			   activity.wifiSettingImage.setVisibility(View.VISIBLE);
			   activity.refreshImage.setVisibility(View.VISIBLE);
			   activity.cardView.setVisibility(View.VISIBLE);
			   activity.cardView2.setVisibility(View.VISIBLE);
		   }                                
	   }
   }
     
   /**
    * Opens the system Wi-Fi settings; returning from there triggers onResume, which refreshes the
    * fields.
    */
   public class WifiSettingsClickListener implements View.OnClickListener {
       @Override
       public void onClick(View v) {
		  startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
	   }                                   
   }

   /**
    * The ad itself is built with this activity, while context is used for the fallback AdView and
    * for inflateAd; the success path uses the adContainer parameter, the error path the field of
    * the same name.
    */
   public void loadNativeBanner(final Context context,final LinearLayout adContainer) {

       nativeBannerAd = new NativeBannerAd(this, "000000000000000_000000000000001");

       nativeBannerAd.setAdListener(new NativeAdListener() {

           @Override
           public void onError(Ad ad, AdError adError) {
               // On any load failure a Google banner is created in code and replaces the
               // container's contents.
               Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());

               // Create a new ad view.
               AdView bannerView = new AdView(context);
               bannerView.setAdSize(sb.i);
               bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

               // Create an ad request.
               rb adRequest = new rb.a().a();

               // Start loading the ad.
               bannerView.a(adRequest);

               // Remove it if needed
               LinearLayout bannerContainer = AboutRouterActivity.this.adContainer;
               if (bannerContainer != null) {
                   bannerContainer.removeAllViews();
               }
               // Add the new ad view to your activity layout.
               AboutRouterActivity.this.adContainer.addView(bannerView);
           }

           @Override
           public void onAdLoaded(Ad ad) {
               Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");
               // Ignores callbacks for any ad other than the one currently held in the field, so a
               // replaced request cannot inflate stale content.
               if (nativeBannerAd == null || nativeBannerAd != ad) {
                   return;
               }
               // Inflate Native Banner Ad into Container
               inflateAd(nativeBannerAd, context, adContainer);


           }

           @Override
           public void onAdClicked(Ad ad) {
               Log.d("Tag FB", "Native ad clicked!");
           }

           @Override
           public void onLoggingImpression(Ad ad) {
               Log.d("Tag FB", "Native ad impression logged!");
           }

           @Override
           public void onMediaDownloaded(Ad ad) {
               Log.e("Tag FB", "Native ad finished downloading all assets.");

           }
       });
       // The listener is attached before loadAd, so no callback can arrive without a handler.
       nativeBannerAd.loadAd();
   }

   /**
    * Builds the native banner: wraps the inflated layout in a NativeAdLayout, replaces the
    * container's contents with it, fills text from the ad's metadata and registers the clickable
    * views.
    */
   private void inflateAd(NativeBannerAd nativeBannerAd,final Context context, LinearLayout container) {

       // Drops any views registered for this ad earlier, so registering the new layout does not
       // leave old click targets attached.
       nativeBannerAd.unregisterView();

       // Add the Ad view into the ad container.
       nativeAdLayout = new NativeAdLayout(context);
       LayoutInflater inflater = LayoutInflater.from(AboutRouterActivity.this);
       // Inflate the Ad view.
       nativeBannerLayout = (LinearLayout) inflater.inflate(R.layout.fbbannernative, nativeAdLayout, false);

       if (container != null) {
           container.removeAllViews();
       }
       container.addView(nativeAdLayout);

       nativeAdLayout.addView(nativeBannerLayout);

       // Add the AdChoices icon
       RelativeLayout adChoicesContainer = nativeBannerLayout.findViewById(R.id.ad_choices_container);
       // AdOptionsView is given the NativeAdLayout, so the layout must exist before the AdChoices
       // icon is built.
       AdOptionsView adOptionsView = new AdOptionsView(AboutRouterActivity.this, nativeBannerAd, nativeAdLayout);
       adChoicesContainer.removeAllViews();
       adChoicesContainer.addView(adOptionsView, 0);

       // Create native UI using the ad metadata.
       TextView nativeAdTitle = nativeBannerLayout.findViewById(R.id.native_ad_title);
       TextView nativeAdSocialContext = nativeBannerLayout.findViewById(R.id.native_ad_social_context);
       TextView sponsoredLabel = nativeBannerLayout.findViewById(R.id.native_ad_sponsored_label);
       AdIconView nativeAdIconView = nativeBannerLayout.findViewById(R.id.native_icon_view);
       Button nativeAdCallToAction = nativeBannerLayout.findViewById(R.id.native_ad_call_to_action);
       nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
       // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift
       // when the ad has no call to action.
       nativeAdCallToAction.setVisibility(
               nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
       nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
       nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
       sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

       // Register the Title and CTA button to listen for clicks.
       List<View> clickableViews = new ArrayList<>();
       clickableViews.add(nativeAdTitle);
       clickableViews.add(nativeAdCallToAction);
       // Only the title and button react to clicks; the icon view is passed for rendering the ad
       // icon.
       nativeBannerAd.registerViewForInteraction(
               nativeBannerLayout, nativeAdIconView, clickableViews);
   }
   /**
    * super is not called; back goes only through the back dispatcher, which finishes this screen
    * when nothing else handles it.
    */
   @Override
   public void onBackPressed() {
       getOnBackPressedDispatcher().onBackPressed();
    }

   @Override
   public void onDestroy() {
       // The native ad is released before super.onDestroy, while the activity is still alive.
       nativeBannerAd.destroy();
       super.onDestroy();
   }

}
