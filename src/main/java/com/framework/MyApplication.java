/*
 * Publishes the running Application as a static instance at startup and initializes
 * AnalyticsTrackers. It then sends screen-view and event hits to the APP tracker that
 * AnalyticsTrackers returns.
 */
package com.framework;

import android.app.Application;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends Application {
	private static MyApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		AnalyticsTrackers.initialize(this);
	}

	/**
	 * Returns null until onCreate has run.
	 */
	public static synchronized MyApplication getInstance() {
		return instance;
	}

	private Tracker tracker() {
		return AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
	}

	public void trackScreenView(String name) {
		Tracker t = tracker();
		// The screen name stays set on the tracker, so later hits from that tracker carry it too.
		t.setScreenName(name);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public void trackEvent(String category, String action, String label) {
		tracker().send(new HitBuilders.EventBuilder().setCategory(category)
				.setAction(action).setLabel(label).build());
	}
}
