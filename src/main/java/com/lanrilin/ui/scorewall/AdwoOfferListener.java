package com.lanrilin.ui.scorewall;

import com.zkmm.appoffer.OfferListener;

/**
 * Listener the Adwo wall is given; the points themselves are read in AdwoActivity.queryScore.
 */
class AdwoOfferListener implements OfferListener {
	final AdwoActivity activity;

	AdwoOfferListener(AdwoActivity activity) {
		this.activity = activity;
	}
}
