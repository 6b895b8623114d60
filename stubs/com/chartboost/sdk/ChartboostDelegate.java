// Stand-in for Chartboost's delegate (Chartboost SDK): the callbacks that TopActivity's delegate
// overrides.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * Declares each interstitial and more-apps callback abstract, so any concrete delegate has to
 * override every one of them.
 */
public abstract class ChartboostDelegate {

	public abstract boolean shouldRequestInterstitial(String location);

	public abstract boolean shouldDisplayInterstitial(String location);

	public abstract void didShowInterstitial(String location);

	public abstract void didDismissInterstitial(String location);

	public abstract void didCloseInterstitial(String location);

	public abstract void didClickInterstitial(String location);

	public abstract void didFailToLoadInterstitial(String location, CBError.CBImpressionError error);

	public abstract boolean shouldDisplayMoreApps();

	public abstract void didClickMoreApps();

	public abstract void didCacheMoreApps();

	public abstract void didDismissMoreApps();

	public abstract void didFailToRecordClick(String uri, CBError.CBClickError error);

	public abstract boolean shouldRequestMoreApps();

	public abstract void didFailToLoadMoreApps(CBError.CBImpressionError error);

	public abstract void didCloseMoreApps();

	public abstract boolean shouldRequestInterstitialsInFirstSession();

	public abstract boolean shouldDisplayLoadingViewForMoreApps();

	public abstract boolean shouldPauseClickForConfirmation(Chartboost.CBAgeGateConfirmation confirmation);
}
