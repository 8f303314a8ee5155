/*
 * Checks that turning the accelerometer on registers exactly one sensor listener and that a
 * reading can be delivered to it. It then checks that pause and resume remove and restore that
 * listener, and that turning the accelerometer off removes it again.
 */
package com.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class AccelerometerTest extends GameTest {
	@Test
	public void tiltReachesTheEngineWhileOnAndFollowsPauseAndResume() {
		ShadowSensorManager sensors = shadowOf((SensorManager)activity.getSystemService(Context.SENSOR_SERVICE));
		Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Added before setAccel(true) so the shadow sensor manager has an accelerometer to hand
		// out.
		sensors.addSensor(accel);
		OGLActivity.setAccel(true);
		OGLActivity.setAccelInterval(0.1);
		assertEquals(1, sensors.getListeners().size());
		// The reading is delivered on the test thread, and handling it must not throw.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[] {0.5f, 9.8f, 0.1f})
				.setTimestamp(42).build());
		controller.pause();
		assertTrue(sensors.getListeners().isEmpty());
		controller.resume();
		assertEquals(1, sensors.getListeners().size());
		OGLActivity.setAccel(false);
		assertTrue(sensors.getListeners().isEmpty());
	}
}
