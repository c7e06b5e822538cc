// Stand-in for Google Mobile Ads' checks and logging, and the tests' switch for its ad stand-ins.
package unnamed;

import android.util.Log;

public class i0 {
	/** Set only by tests: every Google ad load then answers with an error (no fill). */
	public static boolean noFill;

	/** Throws a NullPointerException with the message when the reference is null. */
	public static void b(Object reference, Object message) {
		if (reference == null) {
			throw new NullPointerException(String.valueOf(message));
		}
	}

	public static void c(String message, Throwable error) {
		Log.e("Ads", message, error);
	}

	public static void d(String message, Throwable error) {
		Log.w("Ads", message, error);
	}
}
