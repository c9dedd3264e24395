/*
 * Fakes a phone in Robolectric, launches the game activity on it, and gives tests ways to wait and
 * to read the log. launch runs device before building the activity, so the faked values are in
 * place from its first callback. idle and idleUntil drive the main looper by hand, and the one
 * test prints the resumed state and the view tree.
 */
package com.og.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import com.android.internal.telephony.ISms;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The start: Robolectric, the Android host here, creates OGMainActivity on a device set up as a phone
 * has it (GL ES 2.0, an SMS service, a China Mobile SIM, an SD card) and runs it to resumed. The tests
 * start the game the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	static void device(int glEsVersion) {
		Context app = RuntimeEnvironment.getApplication();
		ConfigurationInfo gl = new ConfigurationInfo();
		gl.reqGlEsVersion = glEsVersion;
		// ConfigurationInfo packs the major version in the upper 16 bits and the minor in the
		// lower, so 0x20000 reads as 2.0.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
		// An AIDL Default such as ISms.Default answers null from asBinder; returning a Binder
		// gives the registered service a non-null one.
		ShadowServiceManager.addBinderService("isms", ISms.class, new ISms.Default() {
			@Override
			public IBinder asBinder() {
				return new Binder();
			}
		});
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSubscriberId("460001234567890");
		shadowOf(tm).setLine1Number("13800138000");
		shadowOf(tm).setDeviceId("860000000000001");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	static OGMainActivity launch() {
		device(0x20000);
		// setup drives create, start, resume and visible, so the activity returned is already
		// resumed.
		return Robolectric.buildActivity(OGMainActivity.class).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds, while other threads work; at most about ten seconds. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// done is tested before each 10 ms nap, so an already true condition returns at once;
		// after 1000 naps it gives up without a sign, and only testing done again shows a timeout.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	static String lastLog(String tag) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		// Null when the tag logged nothing, else the message of its newest entry.
		return items.isEmpty() ? null : items.get(items.size() - 1).msg;
	}

	@Test
	public void start() {
		OGMainActivity activity = launch();
		System.out.println("OGMainActivity resumed: " + activity.isResumed()
				+ ", in its layout: " + tree(activity.findViewById(android.R.id.content)));
	}

	/**
	 * Gives simple class names, with a group's children in brackets: a FrameLayout holding a
	 * GLSurfaceView and an empty LinearLayout gives FrameLayout[GLSurfaceView, LinearLayout[]].
	 */
	private static String tree(View view) {
		String name = view.getClass().getSimpleName();
		if (!(view instanceof ViewGroup))
			return name;
		StringBuilder children = new StringBuilder();
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			children.append(i == 0 ? "" : ", ").append(tree(((ViewGroup) view).getChildAt(i)));
		return name + "[" + children + "]";
	}
}
