// Stand-in for AdMob's interstitial (Google Mobile Ads SDK): a load completes a second later on the
// main looper, and show puts up a plain full-screen placeholder.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Context mContext;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	/**
	 * The ID is ignored here, whereas the real InterstitialAd keeps it and needs it before
	 * loading.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> mLoaded = true, 1000);
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		mLoaded = false;
		Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.getWindow().getDecorView().setBackgroundColor(Color.rgb(40, 60, 140));
		dialog.show();
	}
}
