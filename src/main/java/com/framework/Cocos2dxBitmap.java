/*
 * Holds an Android context in a process-wide static field that setContext sets.
 */
package com.framework;

import android.content.Context;

public class Cocos2dxBitmap {
	private static Context context;

	public static void setContext(Context c) {
		context = c;
	}
}
