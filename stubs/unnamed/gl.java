// Stand-in for Google Mobile Ads' native ad image: b is its drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public class gl {
	public final Drawable b;

	public gl(Drawable drawable) {
		b = drawable;
	}
}
