// Stand-in for Google Mobile Ads' interstitial: a load answers later on the main looper (an error
// when i0.noFill is set); showing reports it opened, then closed.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class vb {
	/** The internal ad that the app requests and shows through. */
	public final vb a = this;
	private AdListener listener;
	private boolean loaded;

	public vb(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(AdListener listener) {
		this.listener = listener;
	}

	public void a(rb request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (i0.noFill) {
				listener.onAdFailedToLoad(3);
			} else {
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	/** Whether an ad is loaded and not shown yet. */
	public boolean a() {
		return loaded;
	}

	public void c() {
		loaded = false;
		listener.onAdOpened();
		new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
	}
}
