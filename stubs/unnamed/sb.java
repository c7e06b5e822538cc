// Stand-in for Google Mobile Ads' ad sizes: i is the 320x50 banner.
package unnamed;

public class sb {
	public static final sb i = new sb(320, 50);

	public final int width, height;

	public sb(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
