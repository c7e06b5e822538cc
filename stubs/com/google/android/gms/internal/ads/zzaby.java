// Stand-in for Google Mobile Ads' parcel of native ad options handed to the loader builder.
package com.google.android.gms.internal.ads;

import unnamed.gc;

public class zzaby {
	public zzaby(gc options) {
	}
}
