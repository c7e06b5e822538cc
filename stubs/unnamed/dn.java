// Stand-in for Google Mobile Ads' unified native ad data: b its images, c its icon.
package unnamed;

import java.util.List;

/**
 * Returns only values set at construction; its video controller never reports video, unlike real
 * video ads.
 */
public class dn extends mc {
	public final List<gl> b;
	public final gl c;
	private final String headline, body, callToAction, price, store, advertiser;
	private final Double starRating;
	private final yb videoController = new yb();

	public dn(String headline, String body, String callToAction, List<gl> images, gl icon,
			String price, String store, Double starRating, String advertiser) {
		this.headline = headline;
		this.body = body;
		this.callToAction = callToAction;
		this.b = images;
		this.c = icon;
		this.price = price;
		this.store = store;
		this.starRating = starRating;
		this.advertiser = advertiser;
	}

	public String a() {
		return advertiser;
	}

	public String b() {
		return body;
	}

	public String c() {
		return callToAction;
	}

	public String d() {
		return headline;
	}

	public String e() {
		return price;
	}

	public Double f() {
		return starRating;
	}

	public String g() {
		return store;
	}

	public yb h() {
		return videoController;
	}
}
