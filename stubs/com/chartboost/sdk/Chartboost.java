// Stand-in for the Chartboost SDK: an interstitial or the more-apps page is a plain placeholder page
// over the activity's content that takes focus; the back key closes it.
package com.chartboost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

	public interface CBAgeGateConfirmation {
	}

	private static final String DEFAULT_LOCATION = "Default";
	private static final Chartboost sInstance = new Chartboost();

	private final Set<String> mCached = new HashSet<>();
	private Activity mActivity;
	private ChartboostDelegate mDelegate;
	private View mPage;
	/** The location of the interstitial that shows, or null for the more-apps page. */
	private String mPageLocation;

	public static Chartboost sharedChartboost() {
		return sInstance;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		mActivity = activity;
		mDelegate = delegate;
		mCached.clear();
		mPage = null;
	}

	/** Caches the default interstitial when the delegate asks for one in the first session. */
	public void startSession() {
		if (mDelegate.shouldRequestInterstitialsInFirstSession())
			cacheInterstitial(DEFAULT_LOCATION);
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
		close();
		mActivity = null;
	}

	/**
	 * A location counts as cached as soon as the delegate allows it, with no network load. The
	 * real SDK instead fetches the ad in the background.
	 */
	public void cacheInterstitial(String location) {
		if (mDelegate.shouldRequestInterstitial(location))
			mCached.add(location);
	}

	public boolean hasCachedInterstitial(String location) {
		return mCached.contains(location);
	}

	public void showInterstitial() {
		if (mDelegate.shouldDisplayInterstitial(DEFAULT_LOCATION)) {
			mCached.remove(DEFAULT_LOCATION);
			show(DEFAULT_LOCATION, Color.rgb(120, 30, 120));
			mDelegate.didShowInterstitial(DEFAULT_LOCATION);
		}
	}

	public void showMoreApps() {
		if (mDelegate.shouldDisplayMoreApps())
			show(null, Color.rgb(20, 110, 60));
	}

	private void show(String location, int color) {
		close();
		mPageLocation = location;
		mPage = new View(mActivity);
		mPage.setBackgroundColor(color);
		mPage.setFocusable(true);
		mPage.setFocusableInTouchMode(true);
		((ViewGroup) mActivity.findViewById(android.R.id.content)).addView(mPage,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mPage.requestFocus();
	}

	private boolean close() {
		if (mPage == null)
			return false;
		((ViewGroup) mPage.getParent()).removeView(mPage);
		mPage = null;
		return true;
	}

	/** Closes a page that shows and tells the delegate; answers false when no page shows. */
	public boolean onBackPressed() {
		if (!close())
			return false;
		if (mPageLocation != null)
			mDelegate.didDismissInterstitial(mPageLocation);
		else
			mDelegate.didDismissMoreApps();
		return true;
	}
}
