// Stand-in for the analytics SDK, which is not rebuilt here and sends nothing: each call writes a line
// to the log, and the end of a timed event also writes the time since its begin.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static final Map<String, Long> begun = new HashMap<String, Long>();

	public static void onError(Context context) {
		Log.i(TAG, "onError");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onEvent(Context context, String id) {
		Log.i(TAG, "onEvent " + id);
	}

	public static void onEvent(Context context, String id, String value) {
		Log.i(TAG, "onEvent " + id + " " + value);
	}

	public static void onEventBegin(Context context, String id) {
		onEventBegin(context, id, "");
	}

	public static void onEventBegin(Context context, String id, String value) {
		begun.put(id + " " + value, System.currentTimeMillis());
		Log.i(TAG, "onEventBegin " + id + " " + value);
	}

	public static void onEventEnd(Context context, String id) {
		onEventEnd(context, id, "");
	}

	public static void onEventEnd(Context context, String id, String value) {
		Long start = begun.remove(id + " " + value);
		Log.i(TAG, "onEventEnd " + id + " " + value + (start == null ? " not begun" : " " + (System.currentTimeMillis() - start) + "ms"));
	}
}
