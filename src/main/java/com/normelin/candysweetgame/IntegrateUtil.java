/*
 * Gives callers one static way to open Chartboost's more-apps page through the shared instance.
 */
package com.normelin.candysweetgame;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

class IntegrateUtil {

	/**
	 * Opens Chartboost's more-apps page; TopActivity's delegate handles its callbacks.
	 */
	static void moreGame(final Activity activity) {
		Chartboost.sharedChartboost().showMoreApps();
	}
}
