/*
 * Keeps one process-wide set of Google Analytics trackers, each built lazily for a Target.
 * initialize must run exactly once before getInstance, since a second initialize throws and so
 * does getInstance before it. get builds the APP tracker from the R.xml.app_tracker configuration
 * on first request and caches it in the map, so later calls return that same Tracker.
 */
package com.framework;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers {


    public enum Target {
        APP,
    }
    private static AnalyticsTrackers sInstance;
    public static synchronized void initialize(Context context) {
        if (sInstance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }
        sInstance = new AnalyticsTrackers(context);
    }
    public static synchronized AnalyticsTrackers getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return sInstance;
    }

    private final Map<Target, Tracker> mTrackers = new HashMap<Target, Tracker>();
    private final Context mContext;
    private AnalyticsTrackers(Context context) {
        // Only the application context is kept, so this long-lived singleton does not hold on to
        // an Activity or Service passed in.
        mContext = context.getApplicationContext();
    }
    /**
     * Synchronized so two threads asking for the same target cannot each create and store a
     * separate tracker.
     */
    public synchronized Tracker get(Target target) {
        if (!mTrackers.containsKey(target)) {
            Tracker tracker;
            switch (target) {
                case APP:
                    tracker = GoogleAnalytics.getInstance(mContext).newTracker(R.xml.app_tracker);
                    break;
                // Reached by any enum constant added without its own case.
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
            mTrackers.put(target, tracker);
        }
        return mTrackers.get(target);
    }
}
