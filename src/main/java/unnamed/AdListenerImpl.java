/*
 * Reports a failed native ad load as a short toast with the error code, such as "Failed to load
 * native ad: 3"; the other AdListener callbacks keep their empty defaults.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the start screen's native ad loader: a failed load is reported in a short toast.
 */
public class AdListenerImpl extends AdListener {
	public final Context context;

	public AdListenerImpl(Context context) {
		this.context = context;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Toast.makeText(context, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
	}
}
