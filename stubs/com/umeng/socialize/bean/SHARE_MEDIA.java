// Stand-in for the social share SDK's platforms, which are not rebuilt here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, QZONE, QQ, SINA, TENCENT, RENREN, DOUBAN, EMAIL, FACEBOOK, TWITTER, GOOGLEPLUS
}
