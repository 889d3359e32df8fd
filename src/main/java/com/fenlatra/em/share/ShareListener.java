/*
 * Receives each share's channel tag and code: 0 success, 1 failure, 2 cancel.
 */
package com.fenlatra.em.share;

public interface ShareListener {
	public void onShareResult(String tag, int result);
}
