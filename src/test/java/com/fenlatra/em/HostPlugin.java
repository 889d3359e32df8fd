package com.fenlatra.em;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs ServerTestBase.hostBeforeApp before Robolectric creates the app's Application, for every
 * test and the start command (listed in META-INF/services).
 */
public class HostPlugin implements TestEnvironmentLifecyclePlugin {
	@Override
	public void onSetupApplicationState() {
		ServerTestBase.hostBeforeApp();
	}
}
