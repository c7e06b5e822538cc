// Stand-in for Google Mobile Ads' client registry: j.b.a(...) starts a native ad loader builder.
package unnamed;

import android.content.Context;

public class mk2 {
	public static final mk2 j = new mk2();
	public final a b = new a();

	public static class a {
		public tk2 a(Context context, String adUnitId, dt adapterCreator) {
			return new tk2();
		}
	}
}
