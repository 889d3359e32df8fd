package com.fenlatra.util;

/**
 * Hook for the chat (IM) service after a login. The chat service is not rebuilt here, so there is
 * nothing to sign in to: onLogin does nothing.
 */
public class ImHelper {

	public static void onLogin() {
	}
}
