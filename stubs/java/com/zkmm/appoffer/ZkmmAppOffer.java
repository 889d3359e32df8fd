// Stand-in for the Adwo (zkmm) offer wall: opens no wall, grants no points, so the balance stays 0.
package com.zkmm.appoffer;

import android.content.Context;

public class ZkmmAppOffer {
	private static ZkmmAppOffer instance;
	private OfferListener listener;
	/** Points earned on the wall and not yet consumed; nothing here ever adds to it. */
	private int balance = 0;

	public static synchronized ZkmmAppOffer getInstance(Context context, String appId) {
		if (instance == null) {
			instance = new ZkmmAppOffer();
		}
		return instance;
	}

	public void setOfferListener(OfferListener listener) {
		this.listener = listener;
	}

	public void showOffer(Context context) {
	}

	public void dismissProgressDialog() {
	}

	public void destroy() {
		listener = null;
		synchronized (ZkmmAppOffer.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}

	public int getTotalOfferVirtualCurrency(Context context) {
		return balance;
	}

	/** Takes up to amount from the balance and returns how much was taken. */
	public int consumeVirtualCurrency(Context context, int amount) {
		int taken = Math.min(amount, balance);
		balance -= taken;
		return taken;
	}
}
