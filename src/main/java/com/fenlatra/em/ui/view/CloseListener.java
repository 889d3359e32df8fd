/*
 * Callback run when a message dialog is closed by its close icon or back key.
 */
package com.fenlatra.em.ui.view;

public interface CloseListener {
	public void onClose();
}
