/*
 * Runs the ZkmmAppOffer wall inside the SWBaseActivity hooks. initManager gets the wall instance
 * and attaches an AdwoOfferListener. showWall and queryScore fetch the instance again if it is
 * null, for example after destroyManager has cleared it. queryScore reads the user's total
 * currency, consumes it and commits the consumed amount under a static lock.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.zkmm.appoffer.ZkmmAppOffer;

public class AdwoActivity extends SWBaseActivity {
	static final String TAG = AdwoActivity.class.getSimpleName();
	private ZkmmAppOffer offerWall;
	
	@Override
	protected void showWall() {
		Logger.info(TAG, "showSW");
		if (offerWall == null) {
			offerWall = ZkmmAppOffer.getInstance(this, "YOUR_ADWO_APP_ID");
		}
		if (offerWall != null) {
			offerWall.showOffer(this);
		} else {
			// Shown only when getInstance returned null, so the user gets a message instead of no
			// response.
			ToastUtil.showToast(getCurActivity(), R.string.no_sw);
		}
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
		activity = this;
		offerWall = ZkmmAppOffer.getInstance(this, "YOUR_ADWO_APP_ID");
        if (offerWall != null) {
            offerWall.setOfferListener(new AdwoOfferListener(this));
        }
	}

	@Override
	protected void destroyManager() {
		Logger.info(TAG, "destroySWManager");
		if (offerWall != null) {
        	offerWall.dismissProgressDialog();
        	offerWall.destroy();
        	// Clearing the reference makes the next showWall or queryScore call fetch a fresh
        	// instance instead of using a destroyed one.
        	offerWall = null;
        }
	}
	
	/**
	 * Static, so queryScore calls from any AdwoActivity instance run their read, consume and
	 * commit steps one at a time.
	 */
	public static final Object lock = new Object();
	@Override
	protected void queryScore() {
		if (offerWall == null) {
			offerWall = ZkmmAppOffer.getInstance(this, "YOUR_ADWO_APP_ID");
		}
		
		synchronized (lock) {
			if (offerWall != null) {
				int score = offerWall.getTotalOfferVirtualCurrency(this);
				Logger.info(TAG, "getTotalOfferVirtualCurrency=" + score);
				
				if (score > 0) {
					// score is replaced by what consumeVirtualCurrency returns, and only that
					// value is committed; a total of 30 that consumes as 30 gives a title of
					// getSwName() + "30" + the gift_confirm text.
					score = offerWall.consumeVirtualCurrency(this, score);
					Logger.info(TAG, "consumeVirtualCurrency=" + score);
					
					if (score > 0) {
		            	String title = getSwName() + String.valueOf(score) + getString(R.string.gift_confirm);
		            	this.commitScore(score, title);
				    }
				}
				
				// Reset whenever an instance exists, even when nothing was committed.
				this.commitIndex = 0;
	        }
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Logger.info(TAG, "onCreate");
	}

	@Override
    protected void onDestroy() {
		super.onDestroy();
        
        Logger.info(TAG, "onDestroy");
    }

	@Override
    protected void onPause() {
        super.onPause();
        
        Logger.info(TAG, "onPause");
    }

	@Override
    protected void onResume() {
        super.onResume();
        
        Logger.info(TAG, "onResume");
    }
}
