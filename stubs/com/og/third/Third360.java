// Stand-in for the 360 sign-in SDK, which is not rebuilt here and has no server: the login view is a
// plain dialog, and a login writes the platform and the account to the log.
package com.og.third;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

public class Third360 extends ThirdAbstract {
	private final Context context;

	private Third360(Context context) {
		this.context = context;
	}

	public static Third360 getInstance(Context context) {
		return new Third360(context);
	}

	public void addLoginView() {
		addLoginView(null, null, null);
	}

	@Override
	public void addLoginView(final String appID, final String apiKey, final String secret) {
		final EditText account = new EditText(context);
		new AlertDialog.Builder(context).setTitle("360登录").setView(account)
				.setPositiveButton("登录", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						login(appID, apiKey, secret, account.getText().toString(), "");
					}
				}).show();
	}

	@Override
	public void login(String appID, String apiKey, String secret, String account, String password) {
		Log.i("third", "360 login appID=" + appID + " account=" + account);
	}
}
