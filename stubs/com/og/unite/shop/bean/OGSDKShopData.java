// Stand-in for the shop SDK's answer, which is not rebuilt here.
package com.og.unite.shop.bean;

public class OGSDKShopData {
	public int status;
	public String resultJson;
}
