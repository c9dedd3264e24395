/*
 * Sets the activity's mbWifiChange flag on any wifi-state broadcast; other actions are ignored,
 * and nothing here clears the flag.
 */
package com.og.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

// 网络状态监听：wifi状态变化时通知主界面
public class OGNetState extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
			OGMainActivity.getInstance().mbWifiChange = true;
		}
	}
}
