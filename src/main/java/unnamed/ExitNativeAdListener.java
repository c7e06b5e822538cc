/*
 * Inherits AdListenerImpl's failure toast, with the exit screen as the toast's context.
 */
package unnamed;

import dorvovo.routersetting.CloseActivity;

/**
 * Listener of the thanks dialog's native ad loader; a failed load is reported as on the start
 * screen.
 */
public class ExitNativeAdListener extends AdListenerImpl {
	public ExitNativeAdListener(CloseActivity activity) {
		super(activity);
	}
}
