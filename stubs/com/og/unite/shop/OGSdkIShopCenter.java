// Stand-in for the shop SDK's result callback, which is not rebuilt here.
package com.og.unite.shop;

import com.og.unite.shop.bean.OGSDKShopData;

public interface OGSdkIShopCenter {
	void onGetShopListResult(OGSDKShopData data);
}
