// Stand-in for Google Mobile Ads' native ad options; a is its builder, e the video options.
package unnamed;

public class gc {
	public static class a {
		public zb e;

		public gc a() {
			return new gc();
		}
	}
}
