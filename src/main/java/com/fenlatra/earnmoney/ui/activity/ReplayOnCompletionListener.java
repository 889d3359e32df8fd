/*
 * When playback completes, rewinds the player to the start without restarting it, so the next
 * start plays from the beginning.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.media.MediaPlayer;

class ReplayOnCompletionListener implements MediaPlayer.OnCompletionListener{

	final ScanActivity activity;
	ReplayOnCompletionListener(ScanActivity activity)
	{
	 this.activity=activity;
	}
	@Override
	public void onCompletion(final MediaPlayer mp) {
		mp.seekTo(0);
	}

}
