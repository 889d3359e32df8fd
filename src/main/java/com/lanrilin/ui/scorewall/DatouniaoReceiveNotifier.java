package com.lanrilin.ui.scorewall;

import com.datouniao.AdPublisher.f;

/**
 * Notifier the Datouniao wall is given; none of its callbacks is used here.
 */
class DatouniaoReceiveNotifier implements f {
	final DatouniaoActivity activity;

	DatouniaoReceiveNotifier(DatouniaoActivity activity) {
		this.activity = activity;
	}
}
