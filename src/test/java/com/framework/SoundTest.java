/*
 * Drives OGLActivity's static sound, vibration and ad calls and checks their effects through
 * Robolectric shadows and the ad SDK classes. The Sound object is read from the activity's private
 * static field. This exposes its SoundPool for effects, its map of playing streams by path, and
 * its map of one MediaPlayer per music path.
 */
package com.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class SoundTest extends GameTest {
	Sound sound() {
		return ReflectionHelpers.getStaticField(OGLActivity.class, "sound");
	}

	@Test
	public void effectPlaysWithItsLoopCountStopsAndIsGoneAfterClear() {
		// Read by reflection, this is the shadow pool's own list of plays, so later plays show up
		// in it.
		List<Playback> played = ReflectionHelpers.getField(shadowOf(sound().pool), "playedSounds");
		OGLActivity.loadSnd("sound/16.wav");
		OGLActivity.playSnd("sound/16.wav", 3);
		assertEquals(3, played.get(0).loop);
		assertTrue(sound().streams.containsKey("sound/16.wav"));
		OGLActivity.stopSnd("sound/16.wav");
		assertFalse(sound().streams.containsKey("sound/16.wav"));
		OGLActivity.clearSnd("sound/16.wav");
		// After clearSnd the path is no longer loaded, so this play must add nothing and the list
		// stays at one entry.
		OGLActivity.playSnd("sound/16.wav", 0);
		assertEquals(1, played.size());
	}

	@Test
	public void musicPlaysLoopingPausesAndStops() {
		// Every source gets a length of 1000 ms and no preparation delay, so the shadow player
		// accepts whatever path loadBgm sets.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public MediaInfo get(DataSource source) {
				return new MediaInfo(1000, 0);
			}
		});
		OGLActivity.loadBgm("sound/30.wav");
		MediaPlayer mp = sound().bgms.get("sound/30.wav");
		OGLActivity.playBgm("sound/30.wav", true, false);
		assertEquals(State.STARTED, shadowOf(mp).getState());
		assertTrue(mp.isLooping());
		// The same path with the last flag true must pause the player rather than start it.
		OGLActivity.playBgm("sound/30.wav", true, true);
		assertEquals(State.PAUSED, shadowOf(mp).getState());
		OGLActivity.stopBgm("sound/30.wav");
		assertEquals(State.END, shadowOf(mp).getState());
	}

	@Test
	public void vibratesForTheGivenTime() {
		OGLActivity.startVib(200);
		assertEquals(200, shadowOf((Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void soundsThirtyThenEightShowAnInterstitialAtMostOnceIn15s() {
		// count is static and keeps its value across tests, so it is zeroed first.
		OGLActivity.count = 0;
		OGLActivity.playSnd("sound/30.wav", 0);
		OGLActivity.playSnd("sound/8.wav", 0);
		assertFalse(activity.mInterstitialAd.isLoaded());
		// The ad loads only once the main looper runs, so the load request is posted to the main
		// thread.
		idle();
		assertTrue(activity.mInterstitialAd.isLoaded());
		OGLActivity.showInterstitialStatic();
		// InterstitialAd.show() clears the loaded flag, and the test expects the flag still set.
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void videoIsShownOnceReady() {
		final List<String> started = new ArrayList<String>();
		// UnityAds keeps a single static listener, so this recording listener replaces any set
		// earlier.
		UnityAds.initialize(activity, "game", new IUnityAdsListener() {
			public void onUnityAdsReady(String placement) {
			}

			public void onUnityAdsStart(String placement) {
				started.add(placement);
			}

			public void onUnityAdsFinish(String placement, UnityAds.FinishState state) {
			}

			public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			}
		});
		OGLActivity.ShowVideoStatic();
		// The test expects the start for placement video only after the main looper has run.
		idle();
		assertEquals(Arrays.asList("video"), started);
	}
}
