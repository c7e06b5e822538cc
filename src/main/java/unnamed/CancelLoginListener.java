/*
 * Negative button of the HTTP login dialog: a click cancels the pending auth request on the stored
 * handler, whatever dialog or button index the click reports.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

import dorvovo.routersetting.ModernSetting;

/**
 * Cancel of the login dialog: cancels the HTTP auth request.
 */
public class CancelLoginListener implements DialogInterface.OnClickListener {
	public final HttpAuthHandler handler;

	public CancelLoginListener(ModernSetting setting, HttpAuthHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.cancel();
	}
}
