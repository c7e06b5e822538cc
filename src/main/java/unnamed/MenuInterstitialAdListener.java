/*
 * Refills the menu's interstitial: once a shown ad is closed, FirstMenu.loadAdRequest requests the
 * next one.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import dorvovo.routersetting.FirstMenu;

/**
 * The menu's interstitial listener: once the ad is closed, a new one is requested.
 */
public class MenuInterstitialAdListener extends AdListener {
	public final FirstMenu firstMenu;

	public MenuInterstitialAdListener(FirstMenu firstMenu) {
		this.firstMenu = firstMenu;
	}

	@Override
	public void onAdClosed() {
		FirstMenu.loadAdRequest(firstMenu);
	}
}
