/*
 * Robolectric tests that walk each user task from the launcher: the start screen, the menu, help,
 * the router page with its HTTP login, the password list, Wi-Fi details and the exit screen. A
 * click only records an intent. started checks the recorded target class, and next builds that
 * screen from the same intent, so the extras and flags the app sets reach the screen under test.
 * Each built screen is followed by draining the main looper, because the ad classes post their
 * loads there. connectWifi fakes a Wi-Fi link and a loopback gateway, and must run before the
 * screen that reads them is built.
 */
package dorvovo.routersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

import unnamed.i0;

/** One test a job, each started the way a user gets there from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/** 127.0.0.1 as DhcpInfo holds it (little-endian). */
	static final int LOOPBACK = 127 | 1 << 24;

	@After
	public void fillAds() {
		// The switches are static, so a test that sets them would otherwise leave later tests
		// without ads.
		i0.noFill = false;
		AudienceNetworkAds.noFill = false;
	}

	static void idle() {
		// Runs everything queued on the main looper, including posted ad loads and their
		// callbacks, so their views exist before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started(Class<?> screen) {
		// Returns the oldest start not yet read, so starts must be checked in the order the clicks
		// made them; when none is left this returns null and the next line throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Starts the screen that was started last, with the intent it was started with. */
	static <T extends Activity> T next(Class<T> screen) {
		// setup() runs create, start, post-create, resume and visible, so the screen is laid out
		// and shown before idling.
		T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
		idle();
		return activity;
	}

	/** Starts the manifest's launcher screen. */
	static Main2Activity launch() {
		Context app = RuntimeEnvironment.getApplication();
		// Resolves the launcher entry from the manifest rather than naming a class; next then
		// asserts that it is Main2Activity.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
		// NEW_TASK is required because the application context, not an activity, starts the
		// screen.
		app.startActivity(main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return next(Main2Activity.class);
	}

	static FirstMenu menu() {
		// Goes through the start button so the menu gets the intent that button really sends.
		launch().startButton.performClick();
		return next(FirstMenu.class);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The title of the native banner bound into the container. */
	static String nativeTitle(LinearLayout adContainer) {
		// The menu binds a NativeAdLayout as the container's only child; if an AdMob banner took
		// its place, this cast fails.
		NativeAdLayout layout = (NativeAdLayout) adContainer.getChildAt(0);
		return text(layout, R.id.native_ad_title);
	}

	static void connectWifi(boolean connected) {
		Context app = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.gateway = LOOPBACK;
		dhcp.dns1 = LOOPBACK;
		// Same little-endian form as LOOPBACK with a last byte of 2, so DNS 2 reads 127.0.0.2.
		dhcp.dns2 = 127 | 2 << 24;
		// 255 sits in the lowest byte, which is the first octet, so the mask reads 255.0.0.0.
		dhcp.netmask = 255;
		shadowOf(wifi).setDhcpInfo(dhcp);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Home");
		shadowOf(info).setLinkSpeed(72);
		shadowOf(info).setMacAddress("02:00:00:00:00:01");
		try {
			// A literal address needs no lookup; the checked exception is only rethrown as a test
			// failure.
			shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.3"));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		shadowOf(wifi).setConnectionInfo(info);
		// DetailedState.valueOf(state.name()) maps CONNECTED and DISCONNECTED to the detailed
		// states of the same name, so one flag sets both forms of the network state.
		NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
				ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
						ConnectivityManager.TYPE_WIFI, 0, true, state));
	}

	/** Records what the login dialog does with the HTTP auth request. */
	static class AuthHandler extends HttpAuthHandler {
		/**
		 * Null until the dialog acts; "name:password" after proceed, "cancelled" after cancel.
		 */
		String answer;

		@Override
		public void proceed(String username, String password) {
			answer = username + ":" + password;
		}

		@Override
		public void cancel() {
			answer = "cancelled";
		}
	}

	static AlertDialog requestAuth(ModernSetting setting, AuthHandler handler) {
		shadowOf(setting.webView).getWebViewClient().onReceivedHttpAuthRequest(setting.webView, handler, "127.0.0.1", "router");
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void answer(AlertDialog dialog, String userName, int button) {
		((EditText) dialog.findViewById(R.id.login_user_name)).setText(userName);
		((EditText) dialog.findViewById(R.id.login_password)).setText("secret");
		// The password is always "secret", so a proceed reads as name:secret; idling runs whatever
		// the click posted.
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void startShowsNativeAdAndBannerAndOpensMenu() {
		Main2Activity start = launch();
		ViewGroup placeholder = start.findViewById(R.id.fl_adplaceholder);
		assertEquals("Test ad", text(placeholder.getChildAt(0), R.id.ad_headline));
		assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
		// One child means the banner finished loading during the idle in next.
		assertEquals(1, start.adView.getChildCount());
		start.startButton.performClick();
		assertTrue((next(FirstMenu.class).getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Back both finishes the start screen and starts the exit screen.
		start.onBackPressed();
		assertTrue(start.isFinishing());
		started(CloseActivity.class);
	}

	@Test
	public void menuShowsAdsOpensEachScreenAndShowsInterstitials() {
		FirstMenu menu = menu();
		assertEquals("Test ad", nativeTitle(menu.adContainer));
		ViewGroup banner = (ViewGroup) ((ViewGroup) menu.findViewById(R.id.adViewContainer)).getChildAt(0);
		assertEquals(1, banner.getChildCount());
		assertTrue(menu.interstitialAd.isAdLoaded());
		// Help shows the loaded Audience Network interstitial, and showing it clears its loaded
		// flag.
		menu.helpButton.performClick();
		started(Helper.class);
		assertFalse(menu.interstitialAd.isAdLoaded());
		assertTrue(menu.adMobInterstitial.a());
		menu.settingsButton.performClick();
		started(ModernSetting.class);
		assertFalse(menu.adMobInterstitial.a());
		idle();
		assertTrue(menu.adMobInterstitial.a());
		menu.passwordsButton.performClick();
		started(Passwords.class);
		menu.aboutButton.performClick();
		started(AboutRouterActivity.class);
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpShowsBannersAndCloses() {
		menu().helpButton.performClick();
		Helper help = next(Helper.class);
		assertEquals("Test ad", nativeTitle(help.adContainer));
		assertEquals(1, help.adView.getChildCount());
		help.backButton.performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void routerPageLoadsGatewayAndLogsIn() {
		connectWifi(true);
		menu().settingsButton.performClick();
		ModernSetting setting = next(ModernSetting.class);
		assertEquals("http://127.0.0.1/", setting.webView.getUrl());
		assertEquals("Test ad", nativeTitle(setting.adContainer));
		AuthHandler handler = new AuthHandler();
		answer(requestAuth(setting, handler), "admin", Dialog.BUTTON_POSITIVE);
		assertEquals("admin:secret", handler.answer);
		setting.refreshButton.performClick();
		assertEquals(1, shadowOf(setting.webView).getReloadInvocations());
		setting.passwordsButton.performClick();
		started(Passwords.class);
		setting.helpButton.performClick();
		started(Helper.class);
		setting.backButton.performClick();
		assertTrue(setting.isFinishing());
	}

	@Test
	public void passwordsListsDefaultLogins() {
		menu().passwordsButton.performClick();
		Passwords passwords = next(Passwords.class);
		ListView list = passwords.findViewById(R.id.passwords_list);
		// Tied to the router_passwords array: ten entries, the first being "TP-Link: admin /
		// admin".
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("TP-Link: admin / admin", list.getAdapter().getItem(0));
		passwords.onBackPressed();
		assertTrue(passwords.isFinishing());
	}

	@Test
	public void wifiDetailsShowTheConnectedLink() {
		connectWifi(true);
		menu().aboutButton.performClick();
		AboutRouterActivity about = next(AboutRouterActivity.class);
		assertEquals("Home", AboutRouterActivity.wifiNameView.getText().toString());
		// The IP comes from WifiInfo, while DNS and mask come from DhcpInfo, as set in
		// connectWifi.
		assertEquals("127.0.0.3", AboutRouterActivity.ipAddressView.getText().toString());
		assertEquals("02:00:00:00:00:01", AboutRouterActivity.macAddressView.getText().toString());
		assertEquals("72 Mbps", AboutRouterActivity.wifiSpeedView.getText().toString());
		assertEquals("127.0.0.1", AboutRouterActivity.dns1View.getText().toString());
		assertEquals("127.0.0.2", AboutRouterActivity.dns2View.getText().toString());
		assertEquals("255.0.0.0", AboutRouterActivity.subnetMaskView.getText().toString());
		assertEquals("Connected", AboutRouterActivity.wifiStatusView.getText().toString());
		assertEquals(about.getColor(R.color.green), AboutRouterActivity.wifiStatusView.getCurrentTextColor());
		assertEquals("admin", AboutRouterActivity.routerPassView.getText().toString());
		assertEquals("Test ad", nativeTitle(about.adContainer));
		about.refreshImage.performClick();
		// Refresh hides the first card and its icon at once; the second card and the Wi-Fi
		// settings icon appear within 300 ms of looper time.
		assertEquals(View.GONE, about.cardView.getVisibility());
		assertEquals(View.INVISIBLE, about.refreshImage.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(View.VISIBLE, about.cardView2.getVisibility());
		assertEquals(View.VISIBLE, about.wifiSettingImage.getVisibility());
		about.wifiSettingImage.performClick();
		assertEquals(Settings.ACTION_WIFI_SETTINGS,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
		about.backImage.performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void exitScreenShowsPanelPromosAndThanksDialog() {
		launch().onBackPressed();
		CloseActivity close = next(CloseActivity.class);
		close.onBackPressed();
		// Back here opens the exit panel inside the layout instead of leaving the screen.
		assertEquals(View.VISIBLE, close.exitDialog.getVisibility());
		close.routerAppLayout.performClick();
		Intent promo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, promo.getAction());
		// Each promo row starts a VIEW intent whose data ends with the promoted package id.
		assertTrue(promo.getDataString().endsWith("id=com.example.routersetting"));
		close.photoGalleryLayout.performClick();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString()
				.endsWith("id=com.example.photogallery"));
		close.noButton.performClick();
		started(Main2Activity.class);
		assertTrue(close.adMobInterstitial.a());
		close.exitButton.performClick();
		assertFalse(close.adMobInterstitial.a());
		// Exit shows the thanks dialog; after idling, its llAd layout holds the unified native ad
		// as its first child.
		Dialog thanks = ShadowDialog.getLatestDialog();
		assertTrue(thanks.isShowing());
		idle();
		assertTrue(close.adMobInterstitial.a());
		LinearLayout ad = thanks.findViewById(R.id.llAd);
		assertEquals("Test ad", text(ad.getChildAt(0), R.id.ad_headline));
	}
}
