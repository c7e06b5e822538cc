// Stand-in for Google Mobile Ads' ad request: the nested a is its builder, the field a the
// request as the loaders take it.
package unnamed;

public class rb {
	public final rb a = this;

	public static class a {
		public rb a() {
			return new rb();
		}
	}
}
