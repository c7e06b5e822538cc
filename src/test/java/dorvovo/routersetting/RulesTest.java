/*
 * Robolectric tests of the branches the task tests rest on: AdMob banners when Audience Network
 * has no fill, failure toasts and logs, shown and hidden native ad assets, the login dialog's
 * retry and cancel, the WebView's back-key handling and the red disconnected state. Screens are
 * built directly with open instead of through the launcher, and the Wi-Fi, login and looper
 * helpers come from JobsTest.
 */
package dorvovo.routersetting;

import static dorvovo.routersetting.JobsTest.answer;
import static dorvovo.routersetting.JobsTest.connectWifi;
import static dorvovo.routersetting.JobsTest.idle;
import static dorvovo.routersetting.JobsTest.requestAuth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BiConsumer;

import unnamed.dn;
import unnamed.gl;
import unnamed.i0;
import unnamed.mc;

/** The branches and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@After
	public void fillAds() {
		// Both switches are static; resetting them here keeps a no-fill test from leaving later
		// tests without ads.
		i0.noFill = false;
		AudienceNetworkAds.noFill = false;
	}

	static <T extends Activity> T open(Class<T> screen) {
		// Builds the screen with a default intent, so nothing an earlier screen would pass is
		// present.
		T activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}

	@Test
	public void failedNativeBannersAreReplacedByAdMobBanners() {
		AudienceNetworkAds.noFill = true;
		connectWifi(true);
		for (LinearLayout adContainer : List.of(open(Helper.class).adContainer,
				open(ModernSetting.class).adContainer, open(AboutRouterActivity.class).adContainer)) {
			// Each container must hold exactly one AdMob AdView with one loaded child, so no empty
			// native layout is left beside it.
			assertEquals(1, adContainer.getChildCount());
			assertEquals(1, ((AdView) adContainer.getChildAt(0)).getChildCount());
		}
	}

	@Test
	public void failedNativeAdsAreReportedAndUnloadedInterstitialsOnlyLogged() {
		i0.noFill = true;
		AudienceNetworkAds.noFill = true;
		open(Main2Activity.class);
		// Error code 3 from the start screen's failed native load gives exactly one toast.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
		CloseActivity close = open(CloseActivity.class);
		close.exitButton.performClick();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The thanks dialog still opens, and its failed native ad adds the second toast.
		assertEquals(2, ShadowToast.shownToastCount());
		FirstMenu menu = open(FirstMenu.class);
		menu.helpButton.performClick();
		// With no interstitial loaded, help only logs under "Tag FB" instead of showing one.
		assertTrue(ShadowLog.getLogsForTag("Tag FB").stream().anyMatch(
				log -> log.msg.equals("Interstitial ad is not loaded or not ready to be displayed!")));
	}

	@Test
	public void nativeAdShowsPresentOptionalAssetsAndHidesMissingOnes() {
		Main2Activity start = open(Main2Activity.class);
		CloseActivity close = open(CloseActivity.class);
		gl image = new gl(new ColorDrawable(Color.BLUE));
		dn full = new dn("Headline", "Body", "Install", List.of(image), image, "Free", "Store", 4.5, "Maker");
		// bare differs from full only in its last five arguments, all null.
		dn bare = new dn("Headline", "Body", "Install", List.of(image), null, null, null, null, null);
		// The same checks run on both screens' populate methods, so the start and exit screens
		// must treat assets alike.
		List<BiConsumer<mc, UnifiedNativeAdView>> populates =
				List.of(start::populateUnifiedNativeAdView, close::populateNativeAdView);
		for (BiConsumer<mc, UnifiedNativeAdView> populate : populates) {
			UnifiedNativeAdView view = (UnifiedNativeAdView) start.getLayoutInflater().inflate(R.layout.ad_unified, null);
			populate.accept(full, view);
			// A present icon is VISIBLE, and present price, store, rating and advertiser views
			// hold the given values.
			assertEquals(View.VISIBLE, view.getIconView().getVisibility());
			assertEquals("Free", ((TextView) view.getPriceView()).getText().toString());
			assertEquals("Store", ((TextView) view.getStoreView()).getText().toString());
			assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0f);
			assertEquals("Maker", ((TextView) view.getAdvertiserView()).getText().toString());
			assertEquals(View.VISIBLE, view.getAdvertiserView().getVisibility());
			// ad_media is GONE even when every other asset is present.
			assertEquals(View.GONE, view.findViewById(R.id.ad_media).getVisibility());

			view = (UnifiedNativeAdView) start.getLayoutInflater().inflate(R.layout.ad_unified, null);
			populate.accept(bare, view);
			// A missing icon is GONE, while missing text and rating views turn INVISIBLE and keep
			// their space.
			assertEquals(View.GONE, view.getIconView().getVisibility());
			for (View missing : List.of(view.getPriceView(), view.getStoreView(), view.getStarRatingView(),
					view.getAdvertiserView())) {
				assertEquals(View.INVISIBLE, missing.getVisibility());
			}
		}
	}

	@Test
	public void loginWithoutUserNameAsksAgainAndCancelCancels() {
		connectWifi(true);
		ModernSetting setting = open(ModernSetting.class);
		JobsTest.AuthHandler handler = new JobsTest.AuthHandler();
		AlertDialog first = requestAuth(setting, handler);
		answer(first, "", Dialog.BUTTON_POSITIVE);
		// An empty user name neither proceeds nor cancels; a second, different dialog is shown
		// instead.
		assertNull(handler.answer);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(first, again);
		assertTrue(again.isShowing());
		answer(again, "admin", Dialog.BUTTON_NEGATIVE);
		// Cancel on the second dialog cancels the request even though a name was typed.
		assertEquals("cancelled", handler.answer);
	}

	@Test
	public void backKeyStepsBackInPageHistoryBeforeClosing() {
		connectWifi(true);
		ModernSetting setting = open(ModernSetting.class);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The listener the screen set on its WebView, which gets the back key before the screen.
		View.OnKeyListener keys = ReflectionHelpers.getField(
				ReflectionHelpers.getField(setting.webView, "mListenerInfo"), "mOnKeyListener");
		shadowOf(setting.webView).setCanGoBack(true);
		// While the page can go back, the key is consumed and the WebView steps back once.
		assertTrue(keys.onKey(setting.webView, KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(setting.webView).getGoBackInvocations());
		shadowOf(setting.webView).setCanGoBack(false);
		// On the first page the key is not consumed and the screen stays open; only the back press
		// then finishes it.
		assertFalse(keys.onKey(setting.webView, KeyEvent.KEYCODE_BACK, back));
		assertFalse(setting.isFinishing());
		setting.onBackPressed();
		assertTrue(setting.isFinishing());
	}

	@Test
	public void wifiDetailsShowDisconnectInRed() {
		connectWifi(false);
		AboutRouterActivity about = open(AboutRouterActivity.class);
		// A disconnected link reads "Disconnect" in the red colour resource, as against
		// "Connected" in green.
		assertEquals("Disconnect", AboutRouterActivity.wifiStatusView.getText().toString());
		assertEquals(about.getColor(R.color.red), AboutRouterActivity.wifiStatusView.getCurrentTextColor());
	}
}
