/*
 * Plays short sounds through one SoundPool and background music through one MediaPlayer per asset,
 * keyed by asset name. Sounds are loaded to pool IDs kept in snds, and each play records its
 * stream in streams. Music players live in bgms from loadBgm until they are stopped. Stopping or
 * clearing removes entries, so music that was stopped must be loaded again before it can play.
 */
package com.framework;

import java.io.IOException;
import java.util.HashMap;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

public class Sound {
	private Context context;
	SoundPool pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	HashMap<String, Integer> snds = new HashMap<String, Integer>();
	/**
	 * Holds one stream ID per name: replaying a name overwrites the earlier ID, so stopSnd then
	 * stops only the latest stream.
	 */
	HashMap<String, Integer> streams = new HashMap<String, Integer>();
	HashMap<String, MediaPlayer> bgms = new HashMap<String, MediaPlayer>();

	public Sound(Context context) {
		this.context = context;
	}

	public void startVib(int ms) {
		((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
	}

	public void loadSnd(String sname, boolean asset) {
		try {
			snds.put(sname, pool.load(context.getAssets().openFd(sname), 1));
		} catch (IOException e) {
			System.out.println("e loadSnd(" + sname + ")");
		}
	}

	public void playSnd(String sname, int loop) {
		Integer id = snds.get(sname);
		// A loop of 0 plays once and -1 repeats until stopped; volume, priority and rate are fixed
		// at 1.
		if (id != null)
			streams.put(sname, pool.play(id, 1, 1, 1, loop, 1));
	}

	public void stopSnd(String sname) {
		Integer stream = streams.remove(sname);
		if (stream != null)
			pool.stop(stream);
	}

	public void stopSndAll() {
		for (Integer stream : streams.values())
			pool.stop(stream);
		streams.clear();
	}

	public void clearSnd(String sname) {
		stopSnd(sname);
		Integer id = snds.remove(sname);
		if (id != null)
			pool.unload(id);
	}

	public void clearSndAll() {
		stopSndAll();
		for (Integer id : snds.values())
			pool.unload(id);
		snds.clear();
	}

	public void loadBgm(String sname, boolean asset, boolean loop) {
		MediaPlayer mp = new MediaPlayer();
		try {
			AssetFileDescriptor fd = context.getAssets().openFd(sname);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			// MediaPlayer lets the caller close the descriptor once setDataSource returns.
			fd.close();
			mp.setLooping(loop);
			mp.prepare();
			bgms.put(sname, mp);
		} catch (IOException e) {
			// Frees the native player, which would otherwise leak when loading fails.
			mp.release();
			System.out.println("e loadBgm(" + sname + ")");
		}
	}

	public void playBgm(String sname, boolean loop, boolean pause) {
		MediaPlayer mp = bgms.get(sname);
		if (mp == null)
			return;
		if (pause) {
			mp.pause();
		} else {
			mp.setLooping(loop);
			mp.start();
		}
	}

	public void stopBgm(String sname) {
		MediaPlayer mp = bgms.remove(sname);
		if (mp != null) {
			mp.stop();
			mp.release();
		}
	}

	public void stopBgmAll() {
		for (MediaPlayer mp : bgms.values()) {
			mp.stop();
			mp.release();
		}
		bgms.clear();
	}

	public void clearBgm(String sname) {
		stopBgm(sname);
	}

	public void clearBgmAll() {
		stopBgmAll();
	}
}
