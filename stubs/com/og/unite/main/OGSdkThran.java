// Stand-in for the channel SDK, which is not rebuilt here: initialising it always succeeds.
package com.og.unite.main;

import android.app.Activity;
import android.util.Log;

public class OGSdkThran {
	private static final OGSdkThran instance = new OGSdkThran();

	public static OGSdkThran getInstance() {
		return instance;
	}

	public boolean initSDK(Activity activity) {
		Log.i("OGSdkThran", "initSDK " + activity.getPackageName());
		return true;
	}
}
