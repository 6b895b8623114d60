/*
 * Builds one AdMob banner view at construction and reuses it for the life of the helper.
 * startBanner sets the unit ID, attaches the view to the given frame at a gravity and requests an
 * ad. Show, hide, repositioning and refresh all act on that same attached view, and each lifecycle
 * call passes straight to it.
 */
package com.normelin.candysweetgame;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner helper: keeps the AdMob banner in the activity's content frame. The activity forwards its
 * pause, resume and destroy, which may come before any banner starts.
 */
class ForMoneyActivity {
	final FrameLayout layout;
	final AdView adView;

	ForMoneyActivity(final TopActivity activity, final FrameLayout layout, final Handler handler) {
		this.layout = layout;
		// The view exists before startBanner, so pause, resume and destroy forwarded early reach a
		// detached view rather than a null field.
		adView = new AdView(activity);
	}

	/**
	 * Kind 1, the one kind that is sent, is an AdMob banner for adUnitId at the given gravity.
	 */
	void startBanner(final int kind, final String adUnitId, final int gravity) {
		adView.setAdUnitId(adUnitId);
		// Removing first lets startBanner run more than once: addView on a view that already has a
		// parent throws IllegalStateException, while removeView of a view that is not a child does
		// nothing.
		layout.removeView(adView);
		layout.addView(adView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, gravity));
		refreshBanner();
	}

	void showBanner() {
		adView.setVisibility(View.VISIBLE);
	}

	void hideBanner() {
		adView.setVisibility(View.GONE);
	}

	void resetBannerPosition(final int gravity) {
		final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
		// The params are null until startBanner has attached the view, so a reposition before that
		// is ignored. After it, the FrameLayout.LayoutParams object given to addView is changed in
		// place and set again so that layout runs.
		if (params != null) {
			params.gravity = gravity;
			adView.setLayoutParams(params);
		}
	}

	/** Asks a new ad for the banner. */
	void refreshBanner() {
		adView.loadAd(new AdRequest.Builder().build());
	}

	void onPause() {
		adView.pause();
	}

	void onResume() {
		adView.resume();
	}

	void onDestroy() {
		adView.destroy();
	}
}
