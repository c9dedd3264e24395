// Stand-in for the billing SDK's result callback, which is not rebuilt here.
package com.og.unite.charge;

public interface OGSdkIPayCenter {
	void onPayResult(int code, String result);
}
