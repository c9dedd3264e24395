/*
 * Tests of the payment, login and SMS-billing entry points. OGSdkPayCenter's result is set per
 * test, and outcomes are read from the log lines that Start.lastLog gives under the game and third
 * tags. An SMS purchase goes through the confirmation dialog, the sent SMS and a SENT_SMS_ACTION
 * ordered broadcast whose result code is what OGSMSReceiver reads.
 */
package com.og.common;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import com.og.unite.charge.OGSdkPayCenter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@After
	public void unpaid() {
		// Resets the shared pay-center result so that one test's setting cannot reach the next.
		OGSdkPayCenter.getInstance().setResult(OGSdkPayCenter.UNPAID);
	}

	/**
	 * Clicks a button of the latest alert dialog and idles so the work the click queued can run.
	 */
	private static AlertDialog answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		Start.idle();
		return dialog;
	}

	private static void smsSent(OGMainActivity activity, int result) {
		// Sending it as an ordered broadcast lets the initial result code reach getResultCode in
		// OGSMSReceiver.
		activity.sendOrderedBroadcast(new Intent("SENT_SMS_ACTION"), null, null, null, result, null, null);
		Start.idle();
	}

	@Test
	public void loginAndLoginViewsReachTheSignIn() {
		Start.launch();
		OGMainActivity.login(1, "app".getBytes(UTF_8), "key".getBytes(UTF_8), "secret".getBytes(UTF_8), "玩家".getBytes(UTF_8), "pw".getBytes(UTF_8));
		assertEquals("360 login appID=app account=玩家", Start.lastLog("third"));
		OGMainActivity.showLoginView(1, "app".getBytes(UTF_8), "key".getBytes(UTF_8), "secret".getBytes(UTF_8));
		AlertDialog view = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(view.isShowing());
		// login360 must replace the login view with a new dialog that is showing.
		OGMainActivity.login360();
		Start.idle();
		assertNotSame(view, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void payAnswersTheGame() {
		Start.launch();
		OGMainActivity.showPayView(1, "玩家", "A01");
		// With the default unpaid result the game hears onPayFailed, and result 0 turns it into
		// onPaySucceeded with an id built from 1, the product and the user.
		assertEquals("onPayFailed(支付失败)", Start.lastLog("game"));
		OGSdkPayCenter.getInstance().setResult(0);
		OGMainActivity.showPayView(1, "玩家", "A01");
		assertTrue(Start.lastLog("game").startsWith("onPaySucceeded(1-A01-玩家-"));
	}

	@Test
	public void payFailureCodesGiveTheirMessages() {
		Start.launch();
		String[] messages = { "未知错误", "无网络", "目标地址不合法", "服务器回应错误", "服务器没有响应", "访问接口传递的参数不合法" };
		for (int i = 0; i < messages.length; i++) {
			// Codes 1000 to 1005 map in order to the six messages; for example, 1001 gives the
			// second one.
			OGSdkPayCenter.getInstance().setResult(1000 + i);
			OGMainActivity.showPayView(1, "玩家", "A01");
			assertEquals("onPayFailed(支付失败：" + messages[i] + ")", Start.lastLog("game"));
		}
	}

	@Test
	public void productListReachesTheGameForAUserOnly() {
		Start.launch();
		// An empty user name must send nothing to the game.
		OGMainActivity.GetProductsList("");
		assertNull(Start.lastLog("game"));
		OGMainActivity.GetProductsList("玩家");
		assertTrue(Start.lastLog("game").matches("onGetProductList\\(\\[\\{.*A01.*\\}\\]\\)"));
	}

	@Test
	public void smsPurchaseSendsThePayCodeAndReportsTheSentSms() {
		OGMainActivity activity = Start.launch();
		OGMainActivity.buyDiamondSms("PAY01", "10658", "100钻石", 100, 10f);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("100钻石，资费10.00元"));
		answer(AlertDialog.BUTTON_POSITIVE);
		// The first argument becomes the SMS text and the second becomes the destination.
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10658", sms.getDestinationAddress());
		assertEquals("PAY01", sms.getText());
		smsSent(activity, Activity.RESULT_OK);
		assertEquals("nativeSmsRechargeResult(购买成功！, 1, 0)", Start.lastLog("game"));
		// A finished purchase must leave m_cYXJDFee cleared.
		assertNull(activity.m_cYXJDFee);
	}

	@Test
	public void smsPurchaseFailsOnAFailedSendACancelOrAnotherSim() {
		OGMainActivity activity = Start.launch();
		activity.YDBASEBuyItem("PAY01", "10658", "100钻石", 100, 10f);
		answer(AlertDialog.BUTTON_POSITIVE);
		smsSent(activity, SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertEquals("nativeSmsRechargeResult(支付失败，短信发送未成功。, 0, 0)", Start.lastLog("game"));

		OGMainActivity.buySilverBySms("银子");
		// Cancelling must report the cancel message, and the next purchase must build a new
		// OGYXJDFee instead of reusing the old one.
		OGYXJDFee fee = activity.m_cYXJDFee;
		// buySilverBySms takes no cost argument, yet its dialog must show a 6.00 charge.
		assertTrue(shadowOf(answer(AlertDialog.BUTTON_NEGATIVE)).getMessage().toString().contains("银子，资费6.00元"));
		assertEquals("nativeSmsRechargeResult(您取消了购买。, 0, 0)", Start.lastLog("game"));
		OGMainActivity.buySilverBySms("银子");
		assertNotSame(fee, activity.m_cYXJDFee);

		// This IMSI matches no prefix in OGUtilities, so the purchase must be refused with a toast
		// and an empty failed result.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460011234567890");
		OGMainActivity.buyDiamondSms("PAY01", "10658", "100钻石", 100, 10f);
		Start.idle();
		assertEquals("支付失败。请您确认移动卡在主卡位置。", ShadowToast.getTextOfLatestToast());
		assertEquals("nativeSmsRechargeResult(, 0, 0)", Start.lastLog("game"));
	}

	@Test
	public void sequenceNumbersHaveSixteenDigitsAndCountOn() {
		String first = OGMainActivity.generateSequenceNo();
		String second = OGMainActivity.generateSequenceNo();
		assertTrue(first.matches("\\d{16}") && second.matches("\\d{16}"));
		assertTrue(!first.equals(second));
	}
}
