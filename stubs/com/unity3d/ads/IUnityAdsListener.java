// Stand-in for Unity Ads' listener (not served here).
package com.unity3d.ads;

public interface IUnityAdsListener {
	void onUnityAdsReady(String placement);

	void onUnityAdsStart(String placement);

	void onUnityAdsFinish(String placement, UnityAds.FinishState state);

	void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
