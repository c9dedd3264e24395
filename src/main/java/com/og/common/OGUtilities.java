/*
 * Static helpers for the external storage state and for checking the SIM's IMSI prefix.
 */
package com.og.common;

import android.os.Environment;

public class OGUtilities {
	// 中国移动的IMSI号段
	private static final String[] YD_IMSI = { "46000", "46002", "46004", "46007", "46008" };

	// SD卡是否可用
	public static boolean getSD() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	// 是否为移动卡
	public static boolean isYDCard() {
		String imsi = OGMainActivity.getMobileIMSI();
		for (String prefix : YD_IMSI) {
			// This is a prefix match, so 460001234567890 matches 46000 and gives true, while
			// 460011234567890 matches no prefix and gives false.
			if (imsi.startsWith(prefix))
				return true;
		}
		return false;
	}
}
