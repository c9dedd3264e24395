/*
 * Robolectric tests of OGMainActivity's device-facing statics: network state, the update download,
 * storage and phone details, the old-database import and outgoing intents. Each test launches the
 * activity through Start. The download tests run a local HTTP server whose one handler blocks on
 * the answer latch, so a test can check the progress dialog before any bytes arrive. The server is
 * stopped after every test.
 */
package com.og.common;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import com.og.baohuang.thran.R;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	/**
	 * The payload that the downloaded file is compared with, byte for byte.
	 */
	private static final byte[] APK = "新版本的安装包".getBytes(StandardCharsets.UTF_8);
	/**
	 * A test counts this down to let the server reply; until then every request waits inside the
	 * handler.
	 */
	private final CountDownLatch answer = new CountDownLatch(1);
	private HttpServer server;

	/** Serves APK at /game.apk on 127.0.0.1 once answer is counted down; any other path is 404. */
	private String serve() throws Exception {
		// Port 0 lets the system pick a free port, which getAddress reads back to build the
		// returned base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			try {
				answer.await();
			} catch (InterruptedException e) {
			}
			boolean found = exchange.getRequestURI().getPath().equals("/game.apk");
			// A 404 is sent with length -1, meaning no body, and the download turns it into the
			// message HTTP 404.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? APK.length : -1);
			if (found)
				exchange.getResponseBody().write(APK);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	/**
	 * Builds a shadow NetworkInfo whose detailed and coarse states both follow up.
	 */
	private static NetworkInfo network(int type, boolean up) {
		return ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, up, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	private static void connect(ShadowConnectivityManager manager, boolean wifi, boolean mobile) {
		manager.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
		manager.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
		// The active network is wifi when wifi is up, otherwise mobile when mobile is up, and
		// otherwise null, which is how "both down" is modelled.
		manager.setActiveNetworkInfo(wifi || mobile ? network(wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, true) : null);
	}

	private static java.util.List<Boolean> networks() {
		// The order is 3G, wifi, any, matching the expected lists below.
		return asList(OGMainActivity.is3GAvailable(), OGMainActivity.isWifiAvailable(), OGMainActivity.isNetworkAvailable());
	}

	@Test
	public void networkStateFollowsTheConnectionsAndWifiChangesAreHeard() {
		OGMainActivity activity = Start.launch();
		ShadowConnectivityManager manager = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
		connect(manager, true, false);
		assertEquals(asList(false, true, true), networks());
		connect(manager, false, true);
		assertEquals(asList(true, false, true), networks());
		connect(manager, false, false);
		assertEquals(asList(false, false, false), networks());
		// The flag must start false so that the broadcast below is what sets it; idle lets the
		// receiver run.
		assertFalse(activity.mbWifiChange);
		activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		Start.idle();
		assertTrue(activity.mbWifiChange);
	}

	@Test
	public void updateDownloadsToTheSdCardShowsProgressAgainAndInstalls() throws Exception {
		OGMainActivity activity = Start.launch();
		String url = serve() + "/game.apk";
		// The first request must show the update tip as a toast and open the progress dialog while
		// the server still holds the response.
		OGMainActivity.onDownloadApp(url);
		Start.idle();
		assertEquals(activity.getString(R.string.tip_get_update), ShadowToast.getTextOfLatestToast());
		Dialog progress = ShadowDialog.getLatestDialog();
		progress.dismiss();
		// A second request must make that same dismissed dialog show again.
		OGMainActivity.onDownloadApp(url);
		Start.idle();
		assertTrue(progress.isShowing());
		// Only now does the server answer, so the install intent can appear.
		answer.countDown();
		Intent[] install = new Intent[1];
		// Waits until the installer intent has been started and the close message has hidden the
		// dialog; the one-element array carries the intent out of the lambda.
		Start.idleUntil(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null && !progress.isShowing());
		File file = new File(OGMainActivity.getSDCardPath(), "game.apk");
		assertEquals(Uri.fromFile(file), install[0].getData());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
		assertFalse(progress.isShowing());
	}

	@Test
	public void updateFailsWithoutSdCardOrFile() throws Exception {
		OGMainActivity activity = Start.launch();
		String url = serve() + "/missing.apk";
		answer.countDown();
		// With storage removed, the request must give the SD-card error toast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		OGMainActivity.onDownloadApp(url);
		Start.idle();
		assertEquals(activity.getString(R.string.error_tip_sd_exit), ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Once storage is mounted again, the request reaches the server, and its 404 becomes the
		// failure toast.
		OGMainActivity.onDownloadApp(url);
		Start.idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		// The failure path also closes the dialog, so waiting for it to hide marks the end of the
		// download.
		Start.idleUntil(() -> !progress.isShowing());
		assertEquals("下载失败：HTTP 404", ShadowToast.getTextOfLatestToast());
		assertFalse(progress.isShowing());
	}

	@Test
	public void deviceAndStorageInfo() {
		OGMainActivity activity = Start.launch();
		// With storage mounted, the update path sits under external storage; without it, the path
		// sits under the app's files directory. Both end in /updatedata/.
		assertEquals(Environment.getExternalStorageDirectory() + "/updatedata/", OGMainActivity.getSDCardPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(activity.getFilesDir() + "/updatedata/", OGMainActivity.getSDCardPath());
		// Listing an asset folder gives comma-joined paths, each prefixed with the folder name; an
		// unknown folder gives an empty string.
		assertTrue(OGMainActivity.listAssertPath("images").matches("images/[^,]+(,images/[^,]+)+"));
		assertEquals("", OGMainActivity.listAssertPath("no_such_folder"));
		assertEquals("ogqd01", OGMainActivity.getChannelID());
		assertEquals(asList("13800138000", "860000000000001", "460001234567890"),
				asList(OGMainActivity.getMobileNum(), OGMainActivity.getMobileIMEI(), OGMainActivity.getMobileIMSI()));
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Null values from the telephony service must come back as empty strings.
		shadowOf(tm).setLine1Number(null);
		shadowOf(tm).setDeviceId(null);
		shadowOf(tm).setSubscriberId(null);
		assertEquals(asList("", "", ""), asList(OGMainActivity.getMobileNum(), OGMainActivity.getMobileIMEI(), OGMainActivity.getMobileIMSI()));
		assertSame(activity, OGMainActivity.rtnActivity());
		OGMainActivity.showEditBox();
		Start.idle();
		// After showEditBox, getViewID is expected to give 0 for the container and -1 for the edit
		// text; ScreenTest expects -1 for the container once the box is dismissed.
		assertEquals(0, OGMainActivity.getViewID(R.id.rl_ogeditbox));
		assertEquals(-1, OGMainActivity.getViewID(R.id.edit_text));
	}

	@Test
	public void importDataBaseGivesTheOldDataAsJsonOrA() throws Exception {
		OGMainActivity activity = Start.launch();
		// Both a missing database file and an existing but empty table must give the string A
		// rather than JSON.
		assertEquals("A", OGMainActivity.importDataBase());
		SQLiteDatabase db = activity.openOrCreateDatabase(OGDataBase.DB_NAME, Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE gamedata (key TEXT, value TEXT)");
		assertEquals("A", OGMainActivity.importDataBase());
		// Two rows must become two string members of the JSON object.
		db.execSQL("INSERT INTO gamedata VALUES (?, ?), (?, ?)", new Object[] { "silver", "30000", "name", "玩家" });
		db.close();
		JSONObject data = new JSONObject(OGMainActivity.importDataBase());
		assertEquals(2, data.length());
		assertEquals(asList("30000", "玩家"), asList(data.getString("silver"), data.getString("name")));
	}

	@Test
	public void browserAndStoreOpenTheirPages() {
		OGMainActivity activity = Start.launch();
		OGMainActivity.openURL("http://localhost/news");
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(Uri.parse("http://localhost/news"), page.getData());
		OGMainActivity.showAppStore("com.og.baohuang.thran");
		// The store link must be a market search on the package name.
		assertEquals(Uri.parse("market://search?q=pname:com.og.baohuang.thran"), shadowOf(activity).getNextStartedActivity().getData());
	}
}
