// Stand-in for Google Mobile Ads' video controller; the stand-in ads carry no video.
package unnamed;

public class yb {
	/** Video lifecycle callbacks. */
	public static abstract class a {
		public void a() {
		}
	}

	public void a(a callbacks) {
	}

	/** Whether the ad has video content. */
	public boolean a() {
		return false;
	}
}
