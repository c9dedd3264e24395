// Stand-in for the social share SDK's settings, which are not rebuilt here: the platforms that the share
// board lists, in their order. A new config lists every platform.
package com.umeng.socialize.bean;

import android.content.Context;
import com.umeng.socialize.sso.UMWXHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig {
	private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(Arrays.asList(SHARE_MEDIA.values()));

	public static SocializeConfig getSocializeConfig() {
		return new SocializeConfig();
	}

	public List<SHARE_MEDIA> getPlatforms() {
		return platforms;
	}

	public void addPlatform(SHARE_MEDIA media) {
		if (!platforms.contains(media))
			platforms.add(media);
	}

	public void removePlatform(SHARE_MEDIA... medias) {
		platforms.removeAll(Arrays.asList(medias));
	}

	public void setPlatforms(SHARE_MEDIA... medias) {
		platforms.clear();
		platforms.addAll(Arrays.asList(medias));
	}

	/** The given platforms come first, in this order; the others follow as they were. */
	public void setPlatformOrder(SHARE_MEDIA... order) {
		List<SHARE_MEDIA> rest = new ArrayList<SHARE_MEDIA>(platforms);
		platforms.clear();
		for (SHARE_MEDIA media : order) {
			if (rest.remove(media))
				platforms.add(media);
		}
		platforms.addAll(rest);
	}

	public void supportAppPlatform(Context context, SHARE_MEDIA media, String descriptor, boolean support) {
		if (support)
			addPlatform(media);
		else
			removePlatform(media);
	}

	public UMWXHandler supportWXPlatform(Context context, String appID, String contentUrl) {
		return new UMWXHandler(this, SHARE_MEDIA.WEIXIN);
	}

	public UMWXHandler supportWXCirclePlatform(Context context, String appID, String contentUrl) {
		return new UMWXHandler(this, SHARE_MEDIA.WEIXIN_CIRCLE);
	}
}
