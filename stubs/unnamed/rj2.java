// Stand-in for Google Mobile Ads' wrapper of an AdListener.
package unnamed;

import com.google.android.gms.ads.AdListener;

public class rj2 {
	public final AdListener a;

	public rj2(AdListener listener) {
		a = listener;
	}
}
