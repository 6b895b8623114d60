// Stand-in for AdMob's banner view (Google Mobile Ads SDK): a plain solid 320x50 dp placeholder
// whose load completes a second later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

	private String mAdUnitId;
	private boolean mLoading;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(230, 120, 30));
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	/**
	 * No ad size is needed here. The real AdView throws if the size or unit ID is unset when
	 * loadAd is called.
	 */
	public void loadAd(AdRequest request) {
		mLoading = true;
		new Handler(Looper.getMainLooper()).postDelayed(() -> mLoading = false, 1000);
	}

	public boolean isLoading() {
		return mLoading;
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
				resolveSize((int) (50 * density), heightMeasureSpec));
	}
}
