// Stand-in for the billing SDK, which is not rebuilt here: no payment is taken, so every request answers
// UNPAID, unless a test's own call to setResult says otherwise. A result of 0 answers the order made
// from the request.
package com.og.unite.charge;

import android.app.Activity;
import org.json.JSONException;
import org.json.JSONObject;

public class OGSdkPayCenter {
	public static final int UNPAID = -1;
	private static final OGSdkPayCenter instance = new OGSdkPayCenter();
	private int result = UNPAID;

	public static OGSdkPayCenter getInstance() {
		return instance;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void pay(Activity activity, int payType, String user, String productID, String extra, String note, OGSdkIPayCenter callback) {
		if (result != 0) {
			callback.onPayResult(result, "");
			return;
		}
		try {
			String order = payType + "-" + productID + "-" + user + "-" + System.currentTimeMillis();
			callback.onPayResult(0, new JSONObject().put("thranorder", order).toString());
		} catch (JSONException e) {
			callback.onPayResult(1000, e.getMessage());
		}
	}
}
