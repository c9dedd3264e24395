// Stand-in for the channel SDK's settings, which are not rebuilt here: it keeps the flag it is given.
package com.og.unite.common;

public class OGSDKUserConfig {
	public static boolean connectLoading;

	public static void setConnectLoading(boolean connectLoading) {
		OGSDKUserConfig.connectLoading = connectLoading;
	}
}
