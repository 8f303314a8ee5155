// Stand-in for the Facebook SDK's app events logger (not rebuilt here): it keeps
// whether the app is active.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
	public static boolean active;

	public static void activateApp(Context context) {
		active = true;
	}

	public static void deactivateApp(Context context) {
		active = false;
	}
}
