package com.fenlatra.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Watches the accelerometer and tells the listener when the acceleration, less gravity, passes
 * the threshold. While disabled, readings are ignored. At most one shake per second is reported.
 */
public class ShakeDetector implements SensorEventListener {
	static final float THRESHOLD = 12f;
	static final long MIN_INTERVAL = 1000;

	private final SensorManager sensorManager;
	private final ShakeListener listener;
	private boolean enabled = true;
	private long lastShake = 0;

	public ShakeDetector(Context context, ShakeListener listener) {
		this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.listener = listener;
	}

	public void start() {
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop() {
		sensorManager.unregisterListener(this);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (!enabled || event.values.length < 3) {
			return;
		}
		float x = event.values[0], y = event.values[1], z = event.values[2];
		double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
		long now = SystemClock.elapsedRealtime();
		if (force > THRESHOLD && (0 == lastShake || now - lastShake > MIN_INTERVAL)) {
			lastShake = now;
			listener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
