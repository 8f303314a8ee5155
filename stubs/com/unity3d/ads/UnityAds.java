// Stand-in for Unity Ads (not served here): ready once initialized; a shown video
// starts and finishes completed at once.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
	public enum UnityAdsError {}

	public enum FinishState { COMPLETED }

	private static IUnityAdsListener listener;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener l) {
		listener = l;
	}

	public static boolean isReady(String placement) {
		return listener != null;
	}

	public static void show(Activity activity, String placement) {
		listener.onUnityAdsStart(placement);
		listener.onUnityAdsFinish(placement, FinishState.COMPLETED);
	}
}
