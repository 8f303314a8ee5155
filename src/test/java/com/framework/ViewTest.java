/*
 * Feeds touches, keys and a layout to the activity's GL view and checks which ones are consumed
 * and that the renderer receives the size. It also checks that pause and resume set and clear
 * OGLView's static wait flag, with drainGl proving the GL thread kept running.
 */
package com.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

public class ViewTest extends GameTest {
	/**
	 * Builds an event with count pointers whose ids start at 0, placing pointer i at (10 + i, 20 +
	 * i); for count 2 these are (10, 20) and (11, 21).
	 */
	static MotionEvent touch(int action, int count) {
		PointerProperties[] props = new PointerProperties[count];
		PointerCoords[] coords = new PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new PointerProperties();
			props[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = 10 + i;
			coords[i].y = 20 + i;
		}
		return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void touchesReachTheEngineOnTheGlThread() throws Exception {
		// Puts pointer index 1 into the action's index bits: with a shift of 8 this is 256, so
		// POINTER_DOWN (5) becomes 261.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int[][] events = {{MotionEvent.ACTION_DOWN, 1}, {MotionEvent.ACTION_POINTER_DOWN | second, 2},
				{MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_POINTER_UP | second, 2},
				{MotionEvent.ACTION_UP, 1}, {MotionEvent.ACTION_CANCEL, 1}};
		for (int[] e : events)
			assertTrue(activity.glview.dispatchTouchEvent(touch(e[0], e[1])));
		drainGl();
	}

	@Test
	public void backKeyIsTakenOtherKeysGoToTheDefault() throws Exception {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent a = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		assertTrue(activity.glview.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(activity.glview.onKeyDown(KeyEvent.KEYCODE_A, a));
		drainGl();
	}

	@Test
	public void resizeHandsTheViewSizeToTheRenderer() {
		activity.glview.layout(0, 0, 200, 100);
		Object renderer = ReflectionHelpers.getField(activity.glview, "renderer");
		// Read right after layout with no drainGl, so the test expects the size to be set during
		// layout itself.
		assertEquals(200, (int) ReflectionHelpers.getField(renderer, "width"));
		assertEquals(100, (int) ReflectionHelpers.getField(renderer, "height"));
	}

	@Test
	public void pauseStopsTheFrameThreadAndResumeRestartsIt() throws Exception {
		OGLView.setInterval(0.02);
		// The interval is given in seconds and delay is in milliseconds, so 0.02 s gives 20.
		assertEquals(20, OGLView.delay);
		controller.pause();
		drainGl();
		assertTrue(OGLView.isWait);
		controller.resume();
		drainGl();
		assertFalse(OGLView.isWait);
	}
}
