// Stand-in for the social share SDK's WeChat handler, which is not rebuilt here: adding it to the SDK puts
// its platform, or WeChat Moments when it shares to the circle only, on the share board.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public class UMWXHandler {
	private final SocializeConfig config;
	private final SHARE_MEDIA media;
	private String wxTitle;
	private String circleTitle;
	private boolean toCircle;

	public UMWXHandler(SocializeConfig config, SHARE_MEDIA media) {
		this.config = config;
		this.media = media;
	}

	public void setWXTitle(String title) {
		wxTitle = title;
	}

	public void setCircleTitle(String title) {
		circleTitle = title;
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	public void addToSocialSDK() {
		config.addPlatform(toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : media);
	}
}
