// Stand-in for the social share SDK's share content, which is not rebuilt here.
package com.umeng.socialize.media;

public class CircleShareContent {
	private String title;
	private UMImage image;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setShareImage(UMImage image) {
		this.image = image;
	}

	public UMImage getShareImage() {
		return image;
	}
}
