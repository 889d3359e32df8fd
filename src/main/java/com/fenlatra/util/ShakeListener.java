package com.fenlatra.util;

/**
 * Told when the device is shaken.
 */
public interface ShakeListener {
	public void onShake();
}
