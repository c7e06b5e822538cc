// Stand-in for Google Mobile Ads' wrapper of a loaded native ad listener.
package unnamed;

public class mn {
	public final mc.a a;

	public mn(mc.a listener) {
		a = listener;
	}
}
