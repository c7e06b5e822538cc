// Stand-in for Google Mobile Ads' video options; a is its builder.
package unnamed;

public class zb {
	public static class a {
	}

	public zb(a builder, Object unused) {
	}
}
