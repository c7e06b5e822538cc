// Stand-in for Google Mobile Ads' native ad loader: a load answers later on the main looper with
// one plain test ad (one image, no icon, no video), or with an error when i0.noFill is set.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class qb {
	private final tk2 settings;

	public qb(Context context, tk2 settings) {
		this.settings = settings;
	}

	public void a(rb request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (i0.noFill) {
				settings.adListener.a.onAdFailedToLoad(3);
				return;
			}
			gl image = new gl(new ColorDrawable(Color.rgb(144, 202, 249)));
			settings.loadedListener.a.a(new dn("Test ad", "This is a test ad.", "Open",
					Collections.singletonList(image), null, null, null, null, null));
		});
	}
}
