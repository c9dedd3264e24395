// Stand-in for the shop server, which is not rebuilt here: it answers the small product list below
// (status 1), or status 0 when no user is given.
package com.og.unite.shop;

import android.app.Activity;
import com.og.unite.shop.bean.OGSDKShopData;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OGSDKShopCenter {
	private static final String PRODUCTS = "[{\"productID\":\"A01\",\"name\":\"30000银子\",\"cost\":6},"
			+ "{\"productID\":\"B01\",\"name\":\"100钻石\",\"cost\":10}]";
	private static final OGSDKShopCenter instance = new OGSDKShopCenter();

	public static OGSDKShopCenter getInstance() {
		return instance;
	}

	public void getShopList(Activity activity, String user, String type, OGSdkIShopCenter callback) {
		OGSDKShopData data = new OGSDKShopData();
		try {
			if (user == null || user.length() == 0) {
				data.resultJson = new JSONObject().put("error", "no user").toString();
			} else {
				data.status = 1;
				data.resultJson = new JSONObject().put("ProductList", new JSONArray(PRODUCTS)).toString();
			}
		} catch (JSONException e) {
			data.resultJson = e.getMessage();
		}
		callback.onGetShopListResult(data);
	}
}
