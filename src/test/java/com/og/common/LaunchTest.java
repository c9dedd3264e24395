/*
 * Lifecycle tests for OGMainActivity. They cover the view tree it builds, the wifi receiver and
 * wake lock it holds while alive, and the finish it takes when Start.device is given 0x10000. They
 * also check how window focus pauses and resumes background music.
 */
package com.og.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * True while any OGNetState is registered on the application.
	 */
	private static boolean listening(OGMainActivity activity) {
		return shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
				.anyMatch(wrapper -> wrapper.broadcastReceiver instanceof OGNetState);
	}

	@Test
	public void launchLaysOutTheGameListensAndKeepsTheScreenOn() {
		OGMainActivity activity = Start.launch();
		ViewGroup layout = (ViewGroup) activity.mGLView.getParent();
		assertTrue(layout instanceof OGMainLayout);
		// OGMainLayout must be the first child of the content root and hold both the GL view and
		// mMainLayout.
		assertSame(layout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(layout, activity.mMainLayout.getParent());
		assertTrue(listening(activity));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void withoutGlEs2TheActivityFinishes() {
		Start.device(0x10000);
		assertTrue(Robolectric.buildActivity(OGMainActivity.class).create().get().isFinishing());
	}

	@Test
	public void pauseKeepsTheWakeLockBalancedAndDestroyLetsAllGo() {
		Start.device(0x20000);
		ActivityController<OGMainActivity> controller = Robolectric.buildActivity(OGMainActivity.class).setup();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		controller.pause();
		// A pause alone must not release the wake lock. Only the full stop and destroy release it,
		// and they also unregister OGNetState.
		assertTrue(lock.isHeld());
		controller.resume().pause().stop().destroy();
		assertFalse(lock.isHeld());
		assertFalse(listening(controller.get()));
	}

	@Test
	public void musicPlayingWhenFocusGoesResumesWithFocusAndMusicOffStaysOff() {
		OGMainActivity activity = Start.launch();
		// Music that plays when focus leaves must come back with focus, and music paused
		// beforehand must stay paused through a loss and regain of focus.
		activity.resumeBackgroundMusic();
		activity.onWindowFocusChanged(false);
		assertFalse(activity.isBackgroundMusicPlaying());
		activity.onWindowFocusChanged(true);
		assertTrue(activity.isBackgroundMusicPlaying());
		activity.pauseBackgroundMusic();
		activity.onWindowFocusChanged(false);
		activity.onWindowFocusChanged(true);
		assertFalse(activity.isBackgroundMusicPlaying());
	}
}
