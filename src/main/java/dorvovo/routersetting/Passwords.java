/*
 * Shows the router_passwords string array as a read-only list whose rows have no click handling.
 */
package dorvovo.routersetting;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists common default router logins: brand, user name and password.
 */
public class Passwords extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passwords);
		ListView passwordsList = findViewById(R.id.passwords_list);
		// Each array string becomes one row, in array order, drawn with the platform's single-text
		// row layout.
		passwordsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.router_passwords)));
	}
}
