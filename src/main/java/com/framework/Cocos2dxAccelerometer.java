/*
 * Feeds accelerometer readings to native code. enable registers this listener with the system
 * sensor manager, and each reading's x, y, z and timestamp go to nativeOnSensorChanged. interval
 * re-registers the listener so that a new rate takes effect.
 */
package com.framework;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Cocos2dxAccelerometer implements SensorEventListener {
	private SensorManager manager;
	private int period = SensorManager.SENSOR_DELAY_GAME;
	/**
	 * Tracks registration so that interval re-registers only a listener that is active.
	 */
	private boolean enabled;

	public Cocos2dxAccelerometer(Context context) {
		manager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void enable() {
		manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), period);
		enabled = true;
	}

	public void disable() {
		manager.unregisterListener(this);
		enabled = false;
	}

	public void interval(double inter) {
		// Converts seconds to microseconds, the unit registerListener takes for a numeric rate:
		// 0.02 gives 20000.
		period = (int)(1000000 * inter);
		if (enabled) {
			disable();
			enable();
		}
	}

	public void onSensorChanged(SensorEvent event) {
		nativeOnSensorChanged(event.values[0], event.values[1], event.values[2], event.timestamp);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	private native void nativeOnSensorChanged(float x, float y, float z, long timestamp);
}
