// Stand-in for the social share SDK's service, which is not rebuilt here and shares to no platform: the
// share board is a plain dialog titled with the content's title, showing its image and listing the
// platforms of the config; picking one writes the platform and the title to the log.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.CircleShareContent;
import java.util.List;

public class UMSocialService {
	private static SocializeConfig globalConfig = SocializeConfig.getSocializeConfig();
	private SocializeConfig config;
	private CircleShareContent content;

	/** This service's own config, or the global one while it has none. */
	public SocializeConfig getConfig() {
		return config == null ? globalConfig : config;
	}

	public void setConfig(SocializeConfig config) {
		this.config = config;
	}

	public void setGlobalConfig(SocializeConfig config) {
		globalConfig = config;
	}

	public void setShareMedia(CircleShareContent content) {
		this.content = content;
	}

	public void openShare(Activity activity, boolean forceShowBoard) {
		final List<SHARE_MEDIA> platforms = getConfig().getPlatforms();
		final String title = content.getTitle();
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = platforms.get(i).name();
		new AlertDialog.Builder(activity).setTitle(title)
				.setIcon(new BitmapDrawable(activity.getResources(), content.getShareImage().getBitmap()))
				.setItems(names, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.i("UMSocialService", "share to " + platforms.get(which) + ": " + title);
					}
				}).show();
	}
}
