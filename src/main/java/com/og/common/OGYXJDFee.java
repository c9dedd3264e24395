/*
 * Shows a confirmation dialog for an SMS purchase that cannot be dismissed. Confirming hands
 * productID, sendCode, payCode and coins to the activity's sendSMS. Cancelling reports a failed
 * result to native code on the GL thread and closes the purchase through the handler.
 */
package com.og.common;

import android.app.AlertDialog;
import android.content.DialogInterface;

// 短信购买确认：确定后发送计费短信，取消则通知游戏购买失败
public class OGYXJDFee {
	public void initView(final String productID, final String payCode, final long coins, float cost, final String sendCode) {
		final OGMainActivity activity = OGMainActivity.getInstance();
		// The product name shown comes from the static msProductName, not from productID. cost is
		// formatted to two decimals, so 10f reads 10.00.
		new AlertDialog.Builder(activity).setTitle("购买确认")
				.setMessage("您将购买" + OGMainActivity.msProductName + "，资费" + String.format("%.2f", cost) + "元，由短信代收。")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.sendSMS(productID, sendCode, payCode, coins);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.mGLView.queueEvent(new Runnable() {
							public void run() {
								OGMainActivity.nativeSmsRechargeResult("您取消了购买。", 0, 0);
							}
						});
						activity.mHandler.sendEmptyMessage(OGMainActivity.HANDLER_SILVER_BUY_CLOSE);
					}
				}).show();
	}
}
