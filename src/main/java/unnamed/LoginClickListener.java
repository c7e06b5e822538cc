/*
 * Positive button of the HTTP login dialog. It keeps the auth request's host, realm and credential
 * arguments so that, when the user name field is empty, ModernSetting.requestLogin can show the
 * dialog again for the same handler. Otherwise the typed name and password answer the request.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

import dorvovo.routersetting.ModernSetting;

/**
 * OK of the login dialog: proceeds with the typed user name and password, or asks again when no
 * user name was typed.
 */
public class LoginClickListener implements DialogInterface.OnClickListener {
	public final ModernSetting setting;
	public final EditText userNameText, passwordText;
	public final String host, realm, username, password;
	public final HttpAuthHandler handler;

	public LoginClickListener(ModernSetting setting, EditText userNameText, EditText passwordText,
			String host, String realm, String username, String password, HttpAuthHandler handler) {
		this.setting = setting;
		this.userNameText = userNameText;
		this.passwordText = passwordText;
		this.host = host;
		this.realm = realm;
		this.username = username;
		this.password = password;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String typedUserName = userNameText.getText().toString();
		// Only the user name is checked, so an empty password is still sent.
		if (typedUserName.isEmpty()) {
			ModernSetting.requestLogin(setting, handler, host, realm, null, username, password);
		} else {
			handler.proceed(typedUserName, passwordText.getText().toString());
		}
	}
}
