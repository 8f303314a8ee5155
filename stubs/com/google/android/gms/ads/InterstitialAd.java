// Stand-in for AdMob's interstitial (Google Play services ads, not served here):
// a request loads at once; showing opens it, and it closes on the main thread's next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null)
			listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		listener.onAdOpened();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onAdClosed();
			}
		});
	}
}
