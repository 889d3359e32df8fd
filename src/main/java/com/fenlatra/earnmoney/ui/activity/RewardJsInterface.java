/*
 * Holds the share web view activity it was built with and declares no methods.
 */
package com.fenlatra.earnmoney.ui.activity;

final class RewardJsInterface {

	SwShareWebViewActivity shareWebViewActivity;
	RewardJsInterface(SwShareWebViewActivity activity){
		shareWebViewActivity = activity;
	}
}
