// Stand-in for Google Mobile Ads' unified native ad; a is the listener a loaded one goes to.
package unnamed;

public abstract class mc {
	public interface a {
		void a(mc nativeAd);
	}

	/** Advertiser. */
	public abstract String a();

	/** Body. */
	public abstract String b();

	/** Call to action. */
	public abstract String c();

	/** Headline. */
	public abstract String d();

	/** Price. */
	public abstract String e();

	/** Star rating. */
	public abstract Double f();

	/** Store. */
	public abstract String g();

	/** Video controller. */
	public abstract yb h();
}
