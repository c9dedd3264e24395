// Stand-in for the sign-in SDK's platform interface, which is not rebuilt here.
package com.og.third;

public abstract class ThirdAbstract {
	public abstract void login(String appID, String apiKey, String secret, String account, String password);

	public abstract void addLoginView(String appID, String apiKey, String secret);
}
