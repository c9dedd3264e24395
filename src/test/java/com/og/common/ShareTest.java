/*
 * Tests of the share board, the analytics event calls and the feedback dialog, all reached through
 * OGMainActivity's statics and checked through the alert dialogs and log lines they produce.
 */
package com.og.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * The title the board is expected to carry for every share.
	 */
	private static final String TITLE = "友盟社会化分享组件-朋友圈";

	/**
	 * Shares the given path and returns the latest alert dialog, which is null when no board was
	 * shown.
	 */
	private static AlertDialog share(String path) {
		OGMainActivity.Share(path);
		Start.idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static int imageWidth(AlertDialog board) {
		// The width of the bitmap in the board's icon view tells which image was used.
		return ((BitmapDrawable) ((ImageView) board.findViewById(android.R.id.icon)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void shareDefaultShowsTheBoardWithTheBundledImage() {
		Start.launch();
		// The path default uses the bundled 48-pixel-wide image and lists all seven platforms;
		// clicking item 2 shares to the third platform listed.
		AlertDialog board = share("default");
		assertEquals(TITLE, shadowOf(board).getTitle());
		assertEquals("[WEIXIN, WEIXIN_CIRCLE, QZONE, SINA, TENCENT, RENREN, DOUBAN]", Arrays.toString(shadowOf(board).getItems()));
		assertEquals(48, imageWidth(board));
		shadowOf(board).clickOnItem(2);
		assertEquals("share to QZONE: " + TITLE, Start.lastLog("UMSocialService"));
	}

	@Test
	public void shareAScreenshotLeavesOutASwitchedOffPlatform() throws Exception {
		Start.launch();
		File screenshot = File.createTempFile("screen", ".png");
		// A 20 by 10 image written to disk lets its width identify it on the board.
		ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", screenshot);
		// SUPPORT_SINA is a shared static, so finally switches it back even when an assertion
		// fails.
		OGMainActivity.SUPPORT_SINA = false;
		try {
			AlertDialog board = share(screenshot.getPath());
			assertEquals("[WEIXIN, WEIXIN_CIRCLE, QZONE, TENCENT, RENREN, DOUBAN]", Arrays.toString(shadowOf(board).getItems()));
			assertEquals(20, imageWidth(board));
		} finally {
			OGMainActivity.SUPPORT_SINA = true;
		}
	}

	@Test
	public void aMissingScreenshotShowsAToastAndNoBoard() {
		Start.launch();
		// A path that does not exist must give the screenshot-failure toast and show no board.
		assertNull(share("/no/such/screen.png"));
		assertEquals("截屏失败,请重试...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void analyticsEventsAreLoggedAndFeedbackOpens() {
		Start.launch();
		// Each call must log one line. The begin and end calls come in pairs, with a label and
		// without, and end lines carry the elapsed milliseconds. Without a label the label slot is
		// empty, hence the double space in the last pattern.
		OGMainActivity.addUmengEvent("出牌");
		OGMainActivity.addUmengEvent("出牌", "炸弹");
		OGMainActivity.UmengEventBegin("对局");
		OGMainActivity.UmengEventBegin("对局", "快速");
		OGMainActivity.UmengEventEnd("对局", "快速");
		OGMainActivity.UmengEventEnd("对局");
		List<String> lines = ShadowLog.getLogsForTag("MobclickAgent").stream().map(item -> item.msg).collect(Collectors.toList());
		// Only the last six lines are compared, so lines logged earlier, during launch, do not
		// matter.
		List<String> events = lines.subList(lines.size() - 6, lines.size());
		assertEquals(Arrays.asList("onEvent 出牌", "onEvent 出牌 炸弹", "onEventBegin 对局 ", "onEventBegin 对局 快速"), events.subList(0, 4));
		assertTrue(events.get(4).matches("onEventEnd 对局 快速 \\d+ms") && events.get(5).matches("onEventEnd 对局  \\d+ms"));
		OGMainActivity.showUmengFeedback();
		assertEquals("意见反馈", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
