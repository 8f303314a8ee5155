/*
 * Drives a full-screen OpenGL view whose frames are requested by a background ticker thread rather
 * than rendered continuously. Touch, back-key and lifecycle input arrives on the UI thread, is
 * copied into final values, and is handed to the renderer through queueEvent so the renderer only
 * sees it on the GL thread. The ticker calls requestRender every delay milliseconds and parks on
 * its own monitor while isWait is set; pause and resume toggle it through pa and re.
 */
package com.framework;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

public class OGLView extends GLSurfaceView{
	private OGLRenderer renderer;
	int width, height;
	OGLThread thread;
	/**
	 * Static reference to the most recently initialized view.
	 */
	private static OGLView mainView = null;
	/**
	 * Static flags read by the ticker loop; isRun keeps it looping, isWait makes it block after
	 * each tick.
	 */
	public static boolean isRun = false;
	public static boolean isWait = false;
	/**
	 * Milliseconds the ticker sleeps between render requests.
	 */
	static int delay = 50;
	
	
	public OGLView(Context context) {
		super(context);
		initView();
	}
	
	public OGLView(Context context, AttributeSet att) {
		super(context, att);
		initView();
	}
	
	protected void initView(){
		DisplayMetrics dm = new DisplayMetrics();
	    WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
	    wm.getDefaultDisplay().getMetrics(dm);
	    width = dm.widthPixels;
	    height = dm.heightPixels;
		renderer = new OGLRenderer();
	    setRenderer(renderer);
	    requestFocus();
	    setFocusableInTouchMode(true);
	    mainView = this;
	    // Frames are drawn only when requestRender is called, which the ticker thread does each
	    // tick.
	    this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	    // The OGLThread constructor starts the ticker at once.
	    thread = new OGLThread();
	}
	
	public static void setInterval(double inter){
		// Seconds to milliseconds, truncated: 0.05 gives 50, the default.
		delay = (int)(1000 * inter);
	}
	
	public boolean onTouchEvent(MotionEvent event){
		// Pointer data is copied into arrays because the runnables run later on the GL thread,
		// after this call has returned.
		final int pcnt = event.getPointerCount();
		final int ids[] = new int[pcnt];
		final float xs[] = new float[pcnt];
		final float ys[] = new float[pcnt];
		
		for (int i = 0; i < pcnt; i++) {
	        ids[i] = event.getPointerId(i);
	        xs[i] = event.getX(i);
	        ys[i] = event.getY(i);
	    }
		
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
	    case MotionEvent.ACTION_DOWN:
	    	final int dn = event.getPointerId(0);
	    	final float xd = xs[0], yd = ys[0];
	    	queueEvent(new Runnable(){
	    		public void run() {renderer.handleActionDown(dn, xd, yd, pcnt);
	    	}});
	    	break;
	    case MotionEvent.ACTION_CANCEL:
	    	queueEvent(new Runnable(){
	    		public void run() {renderer.handleActionCancel(ids, xs, ys, pcnt);
	    	}});
	    	break;
	    case MotionEvent.ACTION_POINTER_DOWN:
	        // The upper byte of the action holds the pointer index: action 0x0105 masks to 5
	        // (POINTER_DOWN) and shifts to index 1.
	        int pdn_idx = event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
	        final int pdn = event.getPointerId(pdn_idx);
	        final float xdn = event.getX(pdn_idx);
	        final float ydn = event.getY(pdn_idx);
	        queueEvent(new Runnable(){
	        	public void run() {renderer.handleActionDown(pdn, xdn, ydn, pcnt);
	        }});
	        break;
	    case MotionEvent.ACTION_MOVE:
	    	queueEvent(new Runnable(){
	    		public void run() {renderer.handleActionMove(ids, xs, ys, pcnt);
	    	}});
	        break;
	    case MotionEvent.ACTION_UP:
	    	final int up = event.getPointerId(0);
	    	final float xu = xs[0], yu = ys[0];
	    	queueEvent(new Runnable(){
	    		public void run() {renderer.handleActionUp(up, xu, yu, pcnt);
	    	}});
	        break;
	    case MotionEvent.ACTION_POINTER_UP:
	        int pup_idx = event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
	        final int pup = event.getPointerId(pup_idx);
	        final float xup = event.getX(pup_idx);
	        final float yup = event.getY(pup_idx);
	        queueEvent(new Runnable(){
	        	public void run() {renderer.handleActionUp(pup, xup, yup, pcnt);
	        }});
	        break;
	    }
		return true;
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean flag = false;
		final int key = keyCode;
		switch(keyCode){
		// Back is consumed and forwarded; every other key goes to the default handling.
		case KeyEvent.KEYCODE_BACK:{
			queueEvent(new Runnable(){
	    		public void run() {renderer.handleKeyDown(key);
	    	}});
			flag = true;
		}break;
		default:{
			flag = super.onKeyDown(keyCode, event);
		}
		}
		return flag;
	}
	
	protected void onSizeChanged(int w, int h, int oldw, int oldh){
        renderer.setSize(w, h);
    }
	
	private native void nativeSetPath(String path);
	
	public void setPath(String pname){
		nativeSetPath(pname);
	}
	
	public void onPause(){
		// Ticker pausing and renderer notification are queued before the superclass pauses the
		// view.
		queueEvent(new Runnable() {
			public void run() {
				thread.pa();
				renderer.handleOnPause();
			}
		});
		super.onPause();
	}
	
	public void onOGLResume(){
		// The view is resumed first, then the renderer is notified and the ticker released on the
		// GL thread.
		super.onResume();
		queueEvent(new Runnable() {
			public void run() {
				renderer.handleOnResume();
				thread.re();
			}
		});
	}
	
	public class OGLThread extends Thread{
		public OGLThread(){
			isRun = true;
			isWait = false;
			this.start();
		}
		
		public void run(){
			while(isRun){
				requestRender();
				try{
					Thread.sleep(delay);
				}catch(Exception e){}
				// Waiting on this thread's monitor lets pa and re wake it; after a wake, the loop
				// rechecks isRun before rendering again.
				synchronized (this) {
	                 if (isWait) {
	                     try {
	                         wait();
	                     } catch (Exception e) {
	                     }
	                 }
	            }
			}
		}
		
		public void pa(){
			isWait = true;
			synchronized(this){
				notify();
			}
		}
		
		public void re(){
			isWait = false;
			synchronized(this){
				notify();
			}
		}
	}
}
