// Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: it keeps the GL view, the
// package name and whether the background music plays, and plays no sound.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	public Cocos2dxGLSurfaceView mGLView;
	private static String packageName;
	private static boolean musicPlaying;

	protected void setPackageName(String packageName) {
		Cocos2dxActivity.packageName = packageName;
	}

	public void pauseBackgroundMusic() {
		musicPlaying = false;
	}

	public void resumeBackgroundMusic() {
		musicPlaying = true;
	}

	public boolean isBackgroundMusicPlaying() {
		return musicPlaying;
	}
}
