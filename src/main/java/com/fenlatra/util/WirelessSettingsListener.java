/*
 * Dialog button handler that opens the system wireless settings screen from the activity it was
 * built with.
 */
package com.fenlatra.util;

import android.app.Activity;
import android.content.DialogInterface;

class WirelessSettingsListener implements DialogInterface.OnClickListener {

	private final Activity	activity;

	WirelessSettingsListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		NetworkUtils.openWirelessSettings(activity);
	}
}
