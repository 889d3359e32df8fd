package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;

class ScanHandler extends Handler {

	final ScanActivity activity;
	ScanHandler(ScanActivity activity)
	{
	 this.activity=activity;
	}

}
