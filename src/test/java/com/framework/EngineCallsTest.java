/*
 * Checks OGLActivity's static entry points: handleMsg with a title, a text and a type code,
 * buyMsg, device and network queries, asset reads and scheduled notifications. It also checks what
 * resume and pause do to analytics, the app events logger and the lock-screen wait. Work that
 * lands on the main thread is run with idle() before results are read, and GL-side effects are
 * awaited with drainGl().
 */
package com.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Process;

import com.bluegnc.ggapi.INAPP;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;

public class EngineCallsTest extends GameTest {
	/**
	 * Shows a message through handleMsg, runs the main looper so any dialog it posts appears, and
	 * returns the latest dialog shown.
	 */
	AlertDialog dialog(String title, String text, int type) {
		OGLActivity.handleMsg(title, text, type);
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Clicks a button and runs the main looper so the click's work completes, then returns the
	 * same dialog.
	 */
	AlertDialog click(AlertDialog d, int button) {
		d.getButton(button).performClick();
		idle();
		return d;
	}

	@Test
	public void messageBoxShowsAndAnswersTheEngine() {
		AlertDialog d = dialog("Title", "Text", 1);
		assertEquals("Title", shadowOf(d).getTitle());
		assertEquals("Text", shadowOf(d).getMessage());
		assertEquals(activity.getString(android.R.string.no), d.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		assertFalse(click(d, AlertDialog.BUTTON_POSITIVE).isShowing());
		assertFalse(click(dialog("Title", "Text", 1), AlertDialog.BUTTON_NEGATIVE).isShowing());
		// The positive button of a type 4 dialog must kill the app's own process.
		click(dialog("", "Bye", 4), AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void urlOpensAView() {
		OGLActivity.handleMsg("", "https://example.com/", 6);
		idle();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/", view.getDataString());
	}

	@Test
	public void downloadSavesTheBytesInTheFilesDir() throws Exception {
		File src = new File(activity.getCacheDir(), "src.bin");
		Files.write(src.toPath(), new byte[] {1, 2, 3});
		// The text is a file: URI of the source, and the title names the file to write under the
		// files dir.
		OGLActivity.handleMsg("got.bin", src.toURI().toString(), 7);
		idle();
		final CountDownLatch done = new CountDownLatch(1);
		// The serial executor runs tasks one at a time in order, so this marker runs only after
		// tasks queued before it there; the test relies on the copy being one of them.
		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(activity.getFilesDir(), "got.bin").toPath()));
	}

	@Test
	public void quitEndsTheProcess() {
		OGLActivity.handleMsg("", "", 9);
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void purchasesReachBillingWhichAnswersUnpaid() {
		OGLActivity.buyMsg("gem", 100, 1, 0, 0);
		idle();
		// INAPP.chkItem sets err to 1, so 1 shows that the purchase reached the billing check.
		assertEquals(1, INAPP.err);
		INAPP.err = 0;
		OGLActivity.handleMsg("", "gem", 8);
		idle();
		assertEquals(1, INAPP.err);
		OGLActivity.buyMsg("", 100, 1, 0, 0);
		idle();
		// An empty product id must not reach the billing check, so err stays at its reset value of
		// 0.
		assertEquals(0, INAPP.err);
	}

	@Test
	public void deviceInfo() {
		Locale locale = activity.getResources().getConfiguration().locale;
		// Codes 0, 1, 4 and 5 must give the locale's country, its language, the device model and
		// the OS release.
		assertEquals(locale.getCountry(), OGLActivity.getDvInfo(0));
		assertEquals(locale.getLanguage(), OGLActivity.getDvInfo(1));
		assertEquals(Build.MODEL, OGLActivity.getDvInfo(4));
		assertEquals(Build.VERSION.RELEASE, OGLActivity.getDvInfo(5));
	}

	static NetworkInfo network(int type, boolean up) {
		// Arguments are detailed state, network type, subtype 0, available, and connected only
		// when up.
		return ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, up);
	}

	ShadowConnectivityManager connectivity() {
		return shadowOf((ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE));
	}

	@Test
	public void networkStatus() {
		connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
		connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
		connectivity().setActiveNetworkInfo(null);
		// The test expects 0 with no connected network, 2 with wifi alone, and 1 once mobile is up
		// as well.
		assertEquals(0, OGLActivity.getNetworkStatus());
		connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
		assertEquals(2, OGLActivity.getNetworkStatus());
		connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
		assertEquals(1, OGLActivity.getNetworkStatus());
	}

	@Test
	public void assetFiles() {
		// A WAV file starts with the bytes RIFF, and a missing asset must give null.
		assertEquals("RIFF", new String(OGLActivity.getResFile("sound/30.wav"), 0, 4));
		assertNull(OGLActivity.getResFile("sound/none.wav"));
	}

	@Test
	public void notificationsAreScheduledPostedAndCleared() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager)activity.getSystemService(Context.ALARM_SERVICE));
		long now = System.currentTimeMillis();
		// The 7 and 8 come back as the notification id and the alarm's kind extra; 60 s must
		// trigger near now + 60000 ms, within 2 s.
		OGLActivity.SetNotification(0, 7, 60, 0);
		OGLActivity.SetNotification(0, 8, 120, 0);
		List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(2, scheduled.size());
		assertEquals(now + 60000, scheduled.get(0).triggerAtTime, 2000);
		Intent fired = shadowOf(scheduled.get(0).operation).getSavedIntent();
		// Delivers the first alarm's saved intent to Notice, which must then post notification 7
		// titled with the app name.
		Robolectric.buildService(Notice.class, fired).create().startCommand(0, 1);
		Notification n = shadowOf((NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(7);
		assertEquals(activity.getString(R.string.app_name), n.extras.getCharSequence(Notification.EXTRA_TITLE));
		OGLActivity.ClearNotification(0, 1);
		// After ClearNotification(0, 1), the first alarm left must be the one with kind 8.
		assertEquals(8, shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getIntExtra("kind", 0));
		OGLActivity.ClearNotificationAll();
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		// Clearing all must cancel every alarm and leave no alramf file in the files dir.
		assertFalse(new File(activity.getFilesDir(), "alramf").exists());
	}

	@Test
	public void resumeOnlineTracksAndActivatesTheLoggerPauseDeactivates() {
		Tracker tracker = AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
		// Setup resumed the activity with a network, which must have sent a Home Screen view and
		// then an event with category Category.
		assertEquals("Home Screen", tracker.sent.get(0).get("&cd"));
		assertEquals("Category", tracker.sent.get(1).get("&ec"));
		assertTrue(AppEventsLogger.active);
		controller.pause();
		assertFalse(AppEventsLogger.active);
		tracker.sent.clear();
		// With no active network, a resume must send no hits.
		connectivity().setActiveNetworkInfo(null);
		controller.resume();
		assertTrue(tracker.sent.isEmpty());
	}

	@Test
	public void behindTheLockScreenTheGameResumesOnceUnlocked() throws Exception {
		controller.pause();
		// Restricted input mode stands for the lock screen being up when the activity resumes.
		shadowOf((KeyguardManager)activity.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
		controller.resume();
		drainGl();
		assertTrue(OGLView.isWait);
		Intent present = new Intent(Intent.ACTION_USER_PRESENT);
		// Unlocking is signalled with USER_PRESENT; after it the game must run again and no
		// receiver for it may stay registered.
		activity.sendBroadcast(present);
		idle();
		drainGl();
		assertFalse(OGLView.isWait);
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(present));
	}
}
