// Stand-in for the support library's base activity, under the obfuscated name the screens extend.
package unnamed;

import android.app.Activity;

public class y extends Activity {
	/** The back handling: f.a() does what back does by default, it finishes the screen. */
	public final a f = new a();

	public class a {
		public void a() {
			finish();
		}
	}
}
