/*
 * Hosts a native game view and acts as its Java-side bridge, with static methods that rely on the
 * activity stored in static fields during onCreate. handleMsg and buyMsg turn requests into
 * Handler codes, and the Handler runs them on the main thread as dialogs, URL opens, purchase
 * checks, image downloads or a process kill. Dialog buttons report their choice back to native
 * code through resMsg. The class also drives interstitial and Unity video ads, schedules alarm
 * notifications whose count is kept in a file, passes sound and accelerometer calls through, and
 * resumes the GL view only after the keyguard is dismissed.
 */
package com.framework;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.widget.Toast;

import com.bluegnc.ggapi.INAPP;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Random;

public class OGLActivity extends INAPP implements JConst,IUnityAdsListener {
	/**
	 * Holds the same activity as context and contextInstance; the static ad methods cast it back
	 * to reach the instance and its UI thread, and they do nothing while it is still null before
	 * onCreate.
	 */
	static Context ct;
	/**
	 * Created in onCreate on the main thread, so messages sent from handleMsg or buyMsg on any
	 * thread are handled on that thread.
	 */
	private static Handler handler;
	private static Context context;
	private  static Context contextInstance;
	private static Sound sound;
	private UnlockReceiver unlockReceiver;
	private static Cocos2dxAccelerometer accel;
	/**
	 * showads and count carry state between playSnd calls: count is 1 after 30.wav, 2 after 16.wav
	 * and 0 otherwise, and together they decide when an interstitial is shown.
	 */
	static boolean showads;
	static int count=0;
	public static boolean bEnableAccel = false;
	/**
	 * Raised once per scheduled notification and used as its PendingIntent request code, so
	 * ClearNotificationAll can cancel codes 1 through alramCnt.
	 */
	private static int alramCnt = 0;
	AdView adView;
	Bitmap bmp;
	@Override
	protected void onResume() {
		super.onResume();
		if(isOnline()){
			GoogleAnalytic();
		}
		
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			AppEventsLogger.activateApp(this);

		}

		KeyguardManager kgm = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);

		// While the lock screen is up, the GL resume waits for UnlockReceiver, which resumes on
		// ACTION_USER_PRESENT and then unregisters itself; otherwise it resumes at once.
		if (kgm.inKeyguardRestrictedInputMode()) {

			// resume once the user unlocks the screen
			IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);

			unlockReceiver = new UnlockReceiver();

			registerReceiver(unlockReceiver, filter);


		} else {

			onOGLResume();
			
		}


	}


	@Override

	protected void onPause() {

		super.onPause();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			AppEventsLogger.deactivateApp(this);

		}

		if (bEnableAccel) {

			// Stops sensor updates while paused; onOGLResume turns them back on if the flag is
			// still set.
			accel.disable();

		}

		// glview is assigned only by setCurrView, so it must be set before the activity is paused
		// or resumed.
		glview.onPause();
	}

	

	void initADS(){

		unityInit();

		initInterstitial();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so getContextInstance already returns this activity while the
		// superclass's onCreate runs.
		contextInstance = this;
		super.onCreate(savedInstanceState);
		context = this;
		Cocos2dxBitmap.setContext(this);
		sound = new Sound(this);
		accel = new Cocos2dxAccelerometer(this);
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Codes: 1 shows a dialog, 2 opens the cont URL, 3 checks the item id in cont, 4
				// kills the process, 5 downloads cont into a file named by title, and 6 runs
				// chkConsu.
				switch (msg.what) {
				case 1:
					showMsgBox(((MsgBox) msg.obj).title, ((MsgBox) msg.obj).cont,
							((MsgBox) msg.obj).type);
					break;
				case 2:
					openUrl(((MsgBox) msg.obj).cont);
					break;
				case 3:
					chkItem(((MsgBox) msg.obj).cont);
					break;
				case 4:
					android.os.Process.killProcess(android.os.Process.myPid());
					break;
				case 5:
					new UrlImageTask().execute(((MsgBox) msg.obj).title, ((MsgBox) msg.obj).cont);
					break;
				case 6:
					chkConsu();
					break;
				}
			}
		};
		ct = this;
		
		initADS();

	}
	public static void LoadInterstitial() {
	}
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();  // Always call the superclass method first

	}
	public static Context getContextInstance()
	{

	    return contextInstance;
	}
	public void setCurrView(OGLView v) {
		glview = v;
	}
	/**
	 * Moves onto the UI thread before touching the interstitial, because showInterstitial may be
	 * reached from other threads.
	 */
	public static void showInterstitialStatic() {
		if (ct != null) {
			((Activity) ct).runOnUiThread(new Runnable() {
				public void run() {
					((OGLActivity) ct).showInterstitial();
				}
			});
		}
	}
	public static void ShowVideoStatic() {

		if (ct != null) {

			((Activity) ct).runOnUiThread(new Runnable() {

				public void run() {

					((OGLActivity) ct).showVideo();

				}

			});

		}

	}
	/**
	 * Stores the purchase values in inherited fields and resets err. It then posts code 6
	 * (chkConsu) when pid is null or empty, or else code 3 (chkItem with pid). For example,
	 * buyMsg("", 100, 1, 0, 0) posts what=6.
	 */
	public static void buyMsg(String pid, int p, int v, int i1, int i2) {
		price = p;
		ver = v;
		info1 = i1;
		info2 = i2;
		err = 0;
		Message req = new Message();
		if (pid == null  || pid.equals("")) {
			req.what = 6;
		}else{
			req.what = 3;
		}
		req.obj = new MsgBox("",
				pid,
				8);
		handler.sendMessage(req);
	}
	/**
	 * Maps caller types to Handler codes: 0-5 to 1 (dialog), 6 to 2 (URL), 7 to 5 (download), 8 to
	 * 3 (item check) and 9 to 4 (kill). Any other type leaves what at 0, which the Handler
	 * ignores.
	 */
	public static void handleMsg(String title, String cont,int  type) {
		Message req = new Message();
		switch(type) {
		case 8:
			req.what = 3;
			break;
		case 9:
			req.what = 4;
			break;
		case 6:
			req.what = 2;
			break;
		case 7:
			req.what = 5;
			break;
		case 0: case 1: case 2: case 3: case 4: case 5:
			req.what = 1;
			break;
		}
		req.obj = new MsgBox(title, cont,type);
		handler.sendMessage(req);
	}

	AlertDialog alert=null;
	/**
	 * Cancels the earlier dialog so only one is tracked. Types: 0 OK only; 1 yes/no, not
	 * cancelable; 2 yes/no, cancelable; 3 yes reports 3; 4 OK kills the process; 5 yes/no report
	 * 100/101. btnOk reports 1 and btnClr reports 2, and any other type gives a dialog with only a
	 * title.
	 */
	public void showMsgBox(String title, String msg, int type) {
		if (alert != null)
			alert.cancel();
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		switch(type) {
		case 0:
			dlg.setMessage(msg).setCancelable(false).setPositiveButton(
					android.R.string.ok, btnOk);
			break;
		case 1:
			dlg.setMessage(msg).setCancelable(false)
			.setPositiveButton(android.R.string.yes, btnOk)
			.setNegativeButton(android.R.string.no, btnClr);
			break;
		case 2:
			dlg.setMessage(msg)
			.setPositiveButton(android.R.string.yes, btnOk)
			.setNegativeButton(android.R.string.no, btnClr);
			break;
		case 3:
			dlg.setMessage(msg).setCancelable(false)
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					resMsg(3);
					dialog.cancel();
				}
			})
			.setNegativeButton(android.R.string.no, btnClr);
			break;
		case 4:
			dlg.setMessage(msg).setCancelable(false)
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			});
			break;
		case 5:
			dlg.setMessage(msg).setCancelable(false)
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					resMsg(100);
					dialog.cancel();
				}
			})
			.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					resMsg(101);
					dialog.cancel();
				}
			});
			break;
		}
		alert = dlg.create();
		alert.setTitle(title);
		alert.show();
	}


	public void GoogleAnalytic(){

		MyApplication.getInstance().trackScreenView("Home Screen");

		MyApplication.getInstance().trackEvent("Category","Action","Label");

	}
	public void initInterstitial() {

			// Starts loading at once; the listener reloads after a failure and after each close,
			// so showInterstitial usually finds an ad ready.
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
			
			mInterstitialAd.setAdListener(new AdListener() {
				 @Override

				 public void onAdLoaded() {
				 }

				 @Override

				 public void onAdFailedToLoad(int errorCode) {

					 // retry loading
					 AdRequest adRequest = new AdRequest.Builder().build();
					 
					 // Retries right away on every failure, with no limit or delay.
					 mInterstitialAd.loadAd(adRequest);
					 

				 }

				 @Override

				 public void onAdOpened() {

				 }

				 @Override

				 public void onAdLeftApplication() {

				 }

				 @Override

				 public void onAdClosed() {

					 // preload the next interstitial
					 AdRequest adRequest = new AdRequest.Builder().build();
					 
					 mInterstitialAd.loadAd(adRequest);
					 


				 }

				});

		}

		InterstitialAd mInterstitialAd;
		


		void showMemoBox(String msg) {
		Toast memoMsg =
				Toast.makeText(this, msg, Toast.LENGTH_LONG);
		memoMsg.show();
	}
	public void openUrl(String url) {
		Intent marketLaunch = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		startActivity(marketLaunch);
	}

	/**
	 * Codes: 0 country, 1 language, 2 ANDROID_ID, 4 device model, 5 OS release. Any other code,
	 * including 3, returns the empty string.
	 */
	public static String getDvInfo(int info) {
		String ret;
		ret = "";
		switch(info) {
		case 0:
			ret = context.getResources().getConfiguration().locale.getCountry();
			break;
		case 1:
			ret = context.getResources().getConfiguration().locale.getLanguage();
			break;
		case 2:
			ret = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			break;
		case 4:
			ret = android.os.Build.MODEL;
			break;
		case 5:
			ret = android.os.Build.VERSION.RELEASE;
			break;
		}
		return ret;
	}
	/**
	 * Starts the Notice service once, scond seconds from now, with the extra "kind" set to type.
	 * For example, scond 60 fires at now + 60000 ms and wakes the device.
	 */
	public static void SetNotification(int ttl, int type, int scond, int req) {
		Intent intent = new Intent(context, Notice.class);
		intent.putExtra("kind", type);
		alramCnt ++;
		// A new request code each time keeps PendingIntents with the same Intent from being
		// merged, so earlier alarms stay scheduled.
		PendingIntent pIintent = PendingIntent.getService(context, alramCnt, intent, PendingIntent.FLAG_ONE_SHOT);

		AlarmManager alarmManager = (AlarmManager)context.getSystemService(context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis() + (scond * 1000),pIintent);
		// remember the alarm count so ClearNotificationAll can cancel them
		File f = new File(context.getFilesDir(), "alramf");
		FileOutputStream of;
		try {
			of = new FileOutputStream(f);
			if (of != null) {
				// write(int) stores only the low 8 bits, so the count is kept as one byte, which
				// ClearNotificationAll reads back with read().
				of.write(alramCnt);
				of.close();
			}
		}
		catch (Exception e) {
		}
	}
	/**
	 * Returns true when at least 15000 ms have passed since savetime, or when the stored time is
	 * not earlier than now. With nothing saved, the stored time is 0, so the result is true. A
	 * time saved 10000 ms ago gives false.
	 */
	public boolean gettime(){
		SharedPreferences pref = getSharedPreferences("timeshowinterstitial", MODE_PRIVATE);

		long time = pref.getLong("time", 0);

		long result = System.currentTimeMillis() - time;

		if(result>=15000||result<=0){


			return true;

		}else{

			return false;

		}


	}
	public void savetime(){
		SharedPreferences pref = getSharedPreferences("timeshowinterstitial", MODE_PRIVATE);

		SharedPreferences.Editor editor = pref.edit();
		editor.putLong("time", System.currentTimeMillis());
		editor.commit();
	}
	/**
	 * Rebuilds a PendingIntent with the same component and request code. AlarmManager.cancel
	 * matches by Intent filter equality and ignores extras, so this cancels the alarm that
	 * SetNotification scheduled with code req.
	 */
	public static void ClearNotification(int ttl, int req) {

			Intent intent = new Intent(context, Notice.class);

			PendingIntent pIintent = PendingIntent.getService(context, req, intent, PendingIntent.FLAG_ONE_SHOT);

			AlarmManager alarmManager = (AlarmManager)context.getSystemService(context.ALARM_SERVICE);

			alarmManager.cancel(pIintent);

	}
	void unityInit() {

		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this);

	}
	/**
	 * If the file cannot be read, the caught exception leaves the in-memory count in place. Each
	 * code from 1 to the count is then cancelled, and both the count and the file are reset.
	 */
	public static void ClearNotificationAll() {
		File f = new File(context.getFilesDir(), "alramf");
		// read file
		FileInputStream fi;
		try {
			fi = new FileInputStream(f);
			if (fi != null) {
				alramCnt = fi.read();
				fi.close();
			}
		}
			catch (Exception e) {
		}
		for (int i = 1; i <= alramCnt; i ++) {
			ClearNotification(0, i);

		}
		alramCnt = 0;
		context.deleteFile("alramf");
	}
	/**
	 * Returns 1 for mobile, 2 for Wi-Fi, 3 for any other active network and 0 for none. Mobile is
	 * checked first, so it wins when both are up.
	 */
	public static int getNetworkStatus() {
		ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mobile != null && mobile.isConnectedOrConnecting())
			return 1;
		if (wifi != null && wifi.isConnectedOrConnecting())
			return 2;
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null && info.isConnectedOrConnecting())
			return 3;
		return 0;
	}
	public void showVideo() {

		// Shows the "video" placement only when it is ready; otherwise the call does nothing.
		if(UnityAds.isReady("video")){

			UnityAds.show(this,"video");

		}

	}
	/**
	 * Sizes the array with available() and returns null if the asset cannot be opened or read.
	 */
	public static byte [] getResFile(String file) {
		byte[] dat = null;
		int leng = 0;
		try {
			InputStream is = context.getAssets().open(file);
			leng = is.available();
			dat = new byte[leng];
			is.read(dat, 0, dat.length);
			is.close();
		} catch (Exception e) {
			System.out.println("e getRes("+file+")"+leng);
		}
		return dat;
	}
	public boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	public static void startVib(int data) {
		sound.startVib(data);
	}
	public static void loadSnd(String sname) {
		sound.loadSnd(sname, true);
	}
	public static void playSnd(String sname, int loop) {
		sound.playSnd(sname, loop);
		// After playback, the name is checked for ad triggers. 30.wav shows an ad when showads is
		// set and the last sound was also 30, then sets count to 1; 8 after 30 shows an ad and
		// sets showads; 17 after 16 shows an ad and clears it; 42 always tries to show one. Any
		// untracked name resets count. For example, the sequence 30, 8, 30, 30 shows an ad at 8
		// and again at the final 30, each subject to showInterstitial's 15 s throttle.
		if(sname.equalsIgnoreCase("sound/30.wav")){

			if(showads==true&&count==1){

				showInterstitialStatic();
				showads= false;

			}

			 count=1;

		}else if(sname.equalsIgnoreCase("sound/16.wav")){

			count=2;

		}else if(sname.equalsIgnoreCase("sound/8.wav")&&count==1){

			count=0;

			showInterstitialStatic();
			
			showads= true;

		}else if(sname.equalsIgnoreCase("sound/17.wav")&&count==2){

			count=0;

			showInterstitialStatic();
			
			showads= false;

		}else if(sname.equalsIgnoreCase("sound/17.wav")&&count==2){

			count=0;

			showInterstitialStatic();

			showads= false;

		}else if(sname.equalsIgnoreCase("sound/42.wav")){

			showInterstitialStatic();

		}else{

			count=0;

		}
		System.out.println(sname+count);
	}
	public static void stopSnd(String sname) {
		sound.stopSnd(sname);
	}
	public static void stopSndAll() {
		sound.stopSndAll();
	}
	

	public static void clearSnd(String sname) {
		sound.clearSnd(sname);
	}
	public static void clearSndAll() {
		sound.clearSndAll();
	}

	@Override

	public void onUnityAdsError(UnityAds.UnityAdsError arg0, String arg1) {

	}

	public static void loadBgm(String sname) {
		sound.loadBgm(sname, true, false);
	}	
	public static void playBgm(String sname, boolean loop, boolean pause) {
		sound.playBgm(sname, loop, pause);
	}
	@Override

	public void onUnityAdsFinish(String arg0, UnityAds.FinishState arg1) {

	}

	public static void stopBgm(String sname) {
		sound.stopBgm(sname);
	}
	public static void stopAll() {
		sound.stopBgmAll();
	}

	public static void clearBgm(String sname) {
		sound.clearBgm(sname);
	}
	@Override

	public void onUnityAdsReady(String arg0) {

	}

	public static void clearBgmAll() {
		sound.clearBgmAll();
	}
	/**
	 * Keeps the flag in step with the sensor so onPause and onOGLResume know whether to turn it
	 * off and on again.
	 */
	public static void setAccel(boolean ena) {
		if (ena) {
			bEnableAccel = true;
			accel.enable();
		}
		else {
			bEnableAccel = false;
			accel.disable();
		}
	}
	@Override

	public void onUnityAdsStart(String arg0) {

	}

	public static void setAccelInterval(double interval) {
		accel.interval(interval);
	}
	OGLView glview;
	/**
	 * Re-enables the accelerometer only if native code asked for it, then resumes the GL view.
	 */
	protected void onOGLResume() {
		if (bEnableAccel)
			accel.enable();
		glview.onOGLResume();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	

	public static void flurryEvt(String evt, String k, String v) {
		if (v != null) {
			HashMap<String, String> dat = new HashMap<String, String>();
			dat.put(k, v);
		}
	}
	/**
	 * Reads k as alternating key/value pairs over its first s entries, so an odd s skips the last
	 * element.
	 */
	public static void flurryEvt(String evt, String[] k, int s, boolean timed) {
		if (k != null) {
			HashMap<String, String> dat = new HashMap<String, String>(s / 2);
			for (int i = 0; i < s/2; i ++)

				dat.put(k[i * 2], k[i *2 + 1]);

		}
	}
	int GetRandom(){
   		int min = 0;
   		int max = 100;
   		
   		Random generator = new Random();
   		// nextInt(101) gives 0 to 100 inclusive.
   		int value = min+generator.nextInt(max-min + 1);
   		
   		
   		return value;

   	}
	public static void ADinterstitial3() {

	}
	public static void callMoreGame() {
	}
	void showInterstitial() {
		// Needs both a loaded ad and the 15 s gap from gettime; savetime then restarts the gap.
		if (mInterstitialAd.isLoaded() && gettime()) {
			mInterstitialAd.show();
			savetime();
		}
	}
	// call back(java -> native)
	public native void nativeMsg(int res);
	public native String nativeStr(int req);
	public native void nativeGG(String data, int cnt);
	@Override
	public void resMsg(int res) {
		nativeMsg(res);
	}
	@Override
	public String getStr(int type) {
		return nativeStr(type);
	}
	@Override
	public void setGG(String gg, int s) {
		nativeGG(gg, s);
	}
	DialogInterface.OnClickListener btnOk = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			resMsg(1);
			dialog.cancel();
		}
	};
	DialogInterface.OnClickListener btnClr = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			resMsg(2);
			dialog.cancel();
		}
	};
	/**
	 * params[0] names the target file in the app files directory and params[1] is the URL. The
	 * body is copied in 1024-byte chunks, and any exception ends the task silently.
	 */
	private class UrlImageTask extends AsyncTask<String, Void, Void> {

		@SuppressWarnings("resource")
		@Override
		protected Void doInBackground(String... params) {
			try {
				URL url = new URL(params[1]);
				//open a stream from the URL
		      InputStream in = new BufferedInputStream(url.openConnection().getInputStream());
		      File f = new File(context.getFilesDir(), params[0]);
		      FileOutputStream out = new FileOutputStream(f);
		      int read;
		      final byte[] buffer = new byte[1024];
		      int tot = 0;
		      while ((read = in.read(buffer)) != -1) {
		    	  tot += read;
		    	  out.write(buffer, 0, read);
		      }
		      out.close();
		      in.close();
			}
			catch (Exception e) {}
			return null;
		}
		
	}
	int rateShowAdmob = 100;


	private class UnlockReceiver extends BroadcastReceiver {

		@Override

		public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();

		// Resumes only on user-present, then unregisters so the receiver fires only once for each
		// locked resume.
		if( action.equals(Intent.ACTION_USER_PRESENT) ){

			onOGLResume();

			if (unlockReceiver != null) {

				unregisterReceiver(unlockReceiver);

				unlockReceiver = null;

			}

		   }

		}

	}

}
