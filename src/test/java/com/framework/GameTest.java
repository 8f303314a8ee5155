/*
 * Serves as the base for the Robolectric tests: it builds and fully starts MainActivity, an
 * OGLActivity subclass, before each test. It offers helpers to run pending main-thread work and to
 * wait for the view's GL event thread.
 */
package com.framework;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.renmera.firebase.boat.MainActivity;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<MainActivity> controller;
	OGLActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void clearTrackers() {
		// Static fields outlive a single test, so this singleton is dropped after each test to
		// keep state from carrying over.
		ReflectionHelpers.setStaticField(AnalyticsTrackers.class, "sInstance", null);
	}

	void idle() {
		ShadowLooper.idleMainLooper();
	}

	void drainGl() throws InterruptedException {
		// A marker event is queued after earlier ones; if it has not run within 5 s, the GL thread
		// counts as stopped and the test fails.
		final CountDownLatch done = new CountDownLatch(1);
		activity.glview.queueEvent(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		assertTrue("GL thread stopped", done.await(5, TimeUnit.SECONDS));
	}
}
