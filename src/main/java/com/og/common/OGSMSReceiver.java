/*
 * Handles the result of sending a billing SMS. It reports success or failure to native code on the
 * GL thread, hides the waiting dialog and asks the activity handler to close the purchase.
 */
package com.og.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 计费短信发送结果：通知游戏，关闭等待框，结束本次购买
public class OGSMSReceiver extends BroadcastReceiver {
	public String productID;
	public String phone;
	public String content;
	public long coins;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any result code other than RESULT_OK counts as a failed send.
		final boolean sent = getResultCode() == Activity.RESULT_OK;
		OGMainActivity activity = OGMainActivity.getInstance();
		activity.mGLView.queueEvent(new Runnable() {
			public void run() {
				OGMainActivity.nativeSmsRechargeResult(sent ? "购买成功！" : "支付失败，短信发送未成功。", sent ? 1 : 0, 0);
			}
		});
		OGMainActivity.hideSystemProgressDialog();
		activity.mHandler.sendEmptyMessage(OGMainActivity.HANDLER_SILVER_BUY_CLOSE);
	}
}
