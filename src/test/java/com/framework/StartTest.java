/*
 * Checks that the launch activity puts its GL view first in the content area and that the GL
 * thread runs.
 */
package com.framework;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import android.view.ViewGroup;

public class StartTest extends GameTest {
	@Test
	public void launcherShowsTheGameViewItHandedOn() throws Exception {
		ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
		assertSame(activity.glview, content.getChildAt(0));
		drainGl();
	}
}
