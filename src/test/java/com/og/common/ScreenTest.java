/*
 * Tests of the waiting dialog, the embedded web page and the edit box, all driven through
 * OGMainActivity's statics. The page helper finds the WebView as the fourth child of the GL view's
 * parent, so these tests rely on that layout having three children before a page is added.
 */
package com.og.common;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.og.baohuang.thran.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	private static WebView page(OGMainActivity activity) {
		ViewGroup layout = (ViewGroup) activity.mGLView.getParent();
		// Returns null when there is no fourth child, which is how a closed page is detected.
		return layout.getChildCount() > 3 ? (WebView) layout.getChildAt(3) : null;
	}

	@Test
	public void waitingDialogStaysUntilHiddenAndToastIsLong() {
		Start.launch();
		// A null message gives the default waiting text in an OGDialog; Progress_Toast instead
		// shows a long toast with the given text.
		OGMainActivity.showSystemProgressDialog(null, OGMainActivity.Progress_Dialog, 0);
		Start.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof OGDialog && dialog.isShowing());
		assertEquals("请稍候...", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		OGMainActivity.hideSystemProgressDialog();
		Start.idle();
		assertFalse(dialog.isShowing());
		OGMainActivity.showSystemProgressDialog("连接中", OGMainActivity.Progress_Toast, 0);
		Start.idle();
		assertEquals("连接中", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void waitingDialogHidesItselfAfterTheTimeout() throws Exception {
		Start.launch();
		// A 1000 ms timeout must make the dialog hide itself without any call to
		// hideSystemProgressDialog.
		OGMainActivity.showSystemProgressDialog("连接中", OGMainActivity.Progress_Dialog, 1000);
		Start.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		Start.idleUntil(() -> !dialog.isShowing());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void webPageOpensInPlaceReloadsTakesBackAndCloses() {
		OGMainActivity activity = Start.launch();
		// BACK must return true with no page open, false while a page is shown, and true again
		// after hideWebView.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		// A second showWebView must replace the first page rather than stack on it, so the layout
		// still has four children and the last loaded URL is the new one.
		OGMainActivity.showWebView(0, 0, 0, 100, 100, "http://localhost/旧".getBytes(UTF_8));
		OGMainActivity.showWebView(1, 10, 20, 300, 200, "http://localhost/活动".getBytes(UTF_8));
		WebView web = page(activity);
		assertEquals(4, ((ViewGroup) web.getParent()).getChildCount());
		assertEquals("http://localhost/活动", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) web.getLayoutParams();
		// The margins come from x and y and the size from width and height: 10, 20, 300 and 200
		// here.
		assertEquals(asList(10, 20, 300, 200), asList(params.leftMargin, params.topMargin, params.width, params.height));
		OGMainActivity.refreshWebView();
		assertEquals(1, shadowOf(web).getReloadInvocations());
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		OGMainActivity.hideWebView();
		assertNull(page(activity));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
	}

	@Test
	public void webPageThatNeedsTheNetworkLoadsNothingWithout() {
		OGMainActivity activity = Start.launch();
		// With no active network and checknet set to 1, the page is added but never loads.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		OGMainActivity.showWebView(1, 0, 0, 100, 100, "http://localhost/".getBytes(UTF_8));
		assertNull(shadowOf(page(activity)).getLastLoadedUrl());
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void editBoxSendsItsTextEscapedToThePage() {
		OGMainActivity activity = Start.launch();
		OGMainActivity.showWebView(0, 0, 0, 100, 100, "http://localhost/".getBytes(UTF_8));
		OGMainActivity.showEditBox();
		Start.idle();
		EditText edit = activity.findViewById(R.id.edit_text);
		// The text is it's, a backslash, a newline and a last character. Each special character
		// must be escaped in the script, so setTextFromClient gets it\'s, then \\, then \n, then
		// that character, even with DONE pressed twice.
		edit.setText("it's\\\n好");
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
		Start.idle();
		// A container value of -1 shows that DONE dismissed the edit box.
		assertEquals(-1, OGMainActivity.getViewID(R.id.rl_ogeditbox));
		assertEquals("javascript:setTextFromClient('it\\'s\\\\\\n好')", shadowOf(page(activity)).getLastLoadedUrl());
	}
}
