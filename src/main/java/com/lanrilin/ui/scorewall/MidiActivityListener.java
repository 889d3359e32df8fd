package com.lanrilin.ui.scorewall;

import net.midi.wall.sdk.WallListener;

/**
 * Listener the Midi wall is shown with; none of its callbacks is used here.
 */
class MidiActivityListener implements WallListener {
	final MidiActivity activity;

	MidiActivityListener(MidiActivity activity) {
		this.activity = activity;
	}
}
