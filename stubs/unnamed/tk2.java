// Stand-in for Google Mobile Ads' native ad loader builder.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaby;

public class tk2 {
	mn loadedListener;
	rj2 adListener;

	public void a(mn loadedListener) throws RemoteException {
		this.loadedListener = loadedListener;
	}

	public void a(zzaby options) throws RemoteException {
	}

	public void a(rj2 adListener) throws RemoteException {
		this.adListener = adListener;
	}

	/** Builds the loader's settings, which qb takes. */
	public tk2 p0() throws RemoteException {
		return this;
	}
}
