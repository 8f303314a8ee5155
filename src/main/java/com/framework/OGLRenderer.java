/*
 * Bridges a GLSurfaceView to native code. The GL-thread callbacks for surface creation, size
 * change and each frame call the matching native functions. The handle methods forward touch, key,
 * pause and resume events unchanged.
 */
package com.framework;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;

public class OGLRenderer implements GLSurfaceView.Renderer {
	/**
	 * The size passed to native init and resize; it stays 0 until setSize is called.
	 */
	private int width, height;

	public void setSize(int w, int h) {
		width = w;
		height = h;
	}

	/**
	 * Runs again whenever the GL surface and context are recreated, so nativeInit may be called
	 * more than once.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		nativeInit(width, height);
	}

	public void onSurfaceChanged(GL10 gl, int w, int h) {
		nativeResize(width, height);
	}

	public void onDrawFrame(GL10 gl) {
		nativeRender();
	}

	public void handleActionDown(int id, float x, float y, int cnt) {
		nativeTouchesBegin(id, x, y, cnt);
	}

	public void handleActionUp(int id, float x, float y, int cnt) {
		nativeTouchesEnd(id, x, y, cnt);
	}

	/**
	 * Move and cancel pass parallel arrays of pointer ids and coordinates, while down and up pass
	 * a single pointer's id and position.
	 */
	public void handleActionMove(int[] ids, float[] xs, float[] ys, int cnt) {
		nativeTouchesMove(ids, xs, ys, cnt);
	}

	public void handleActionCancel(int[] ids, float[] xs, float[] ys, int cnt) {
		nativeTouchesCancel(ids, xs, ys, cnt);
	}

	public void handleKeyDown(int key) {
		nativeKeyDown(key);
	}

	public void handleOnPause() {
		nativeOnPause();
	}

	public void handleOnResume() {
		nativeOnResume();
	}

	private native void nativeInit(int w, int h);
	private native void nativeResize(int w, int h);
	private native void nativeRender();
	private native void nativeTouchesBegin(int id, float x, float y, int cnt);
	private native void nativeTouchesEnd(int id, float x, float y, int cnt);
	private native void nativeTouchesMove(int[] ids, float[] xs, float[] ys, int cnt);
	private native void nativeTouchesCancel(int[] ids, float[] xs, float[] ys, int cnt);
	private native void nativeKeyDown(int key);
	private native void nativeOnPause();
	private native void nativeOnResume();
}
