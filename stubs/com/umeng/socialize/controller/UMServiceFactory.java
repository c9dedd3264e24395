// Stand-in for the social share SDK's service factory, which is not rebuilt here: one service for each
// descriptor.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {
	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		if (!services.containsKey(descriptor))
			services.put(descriptor, new UMSocialService());
		return services.get(descriptor);
	}
}
