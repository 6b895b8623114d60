/*
 * Hosts the Cocos2d-x game and links it to ad services, store links and phone-call handling.
 * Static CPP_ and client methods read the shared instance me, which onCreate sets, and post
 * message codes to mHandler. Its handleMessage then runs the matching banner, interstitial,
 * exit-dialog or store action on the thread that built the activity. Banner work goes to the
 * ForMoneyActivity built in onCreate with the content frame and the handler, while interstitials
 * try AdMob first and fall back to Chartboost. Lifecycle callbacks keep Chartboost, the banner
 * helper, a call-state listener and a screen wake lock in step, and the lifecycle methods share
 * the flags isActivityPaused and isPhoneOn with the listener.
 */
package com.normelin.candysweetgame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TopActivity extends Cocos2dxActivity {

	static {
		// Loads the native game library when the class is first used, so it is in place before any
		// native method below is called.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Holds the banner unit id, which onCreate assigns and CPP_startBanner sends as the message
	 * object that startBanner casts back to a String.
	 */
	public static String ADMOBID;
	public static String MOBILECOREID;
	public static String MYGAMEID;
	public static String MOREURL;
	public static String NOTIURL;
	public static String CURRENTVERSION;

	static final int RC_REQUEST = 10001;

	private Chartboost cb;

	private InterstitialAd interstitial;
	private ForMoneyActivity mBannerRequest;
	public static TopActivity me = null;

	/**
	 * These message codes are posted to mHandler: each CPP_ or client method sends one, and
	 * handleMessage switches on them, so a code has an effect only where a case in that switch
	 * handles it.
	 */
	final int MSG_SHOW_TOAST = 65537;
	final int MSG_SHOW_ADS_BANNER = 65538;
	final int MSG_HIDE_ADS_BANNER = 65539;
	final int MSG_ADS_START_BANNER = 65562;
	final int MSG_ADS_REFRESH_BANNER = 65563;
	final int MSG_SHOW_ADS_MORE = 65541;
	final int MSG_SHOW_ADS_INTERSTITIAL = 65556;
	final int MSG_ADJUST_ADS = 65540;
	final int MSG_SHOW_EXIT_DLG = 65564;
	final int MSG_EXIT = 65565;
	final int MSG_SHOW_OFFERWALL = 65566;
	final int MSG_BUY_COIN = 65567;
	final int MSG_UNLOCK_ALL_LEVEL = 65568;
	final int MSG_CLIENT_ADD_COIN = 65569;
	final int MSG_CLIENT_UNLOCK_ALL_LEVEL = 65570;
	final int MSG_RESET_BANNER_POSITION = 65571;
	private FrameLayout mLayout;

	// for ad
	final int MSG_AD_REMOVE_ADMOB = 65542;
	final int MSG_AD_REMOVE_MOBCLIX = 65543;
	final int MSG_START_BANNER = 65544;
	final int MSG_REFRESH_BANNER = 65545;
	final int MSG_START_STARTAPP = 65546;
	final int MSG_START_AIRPUSH = 65547;
	final int MSG_SUBMIT_SCORELOOP = 65548;
	final int MSG_UNREGISTER_RECIEVER = 65549;
	final int MSG_SET_MOBCLIX_FLAG = 65550;
	final int MSG_SET_VIRTUAL_KEY = 65551;
	final int MSG_GET_MY_DIALOG = 65552;
	final int MSG_SHOW_PAID_PAGE = 65553;
	final int MSG_APP_INSTALLED = 65554;
	final int MSG_APP_UNINSTALLED = 65555;
	final int PARAMETER_ADMOB_ID = 65556;
	final int PARAMETER_MOBILE_CORE_ID = 65557;
	final int PARAMETER_GAME_ID = 65558;
	final int PARAMETER_MORE_URL = 65559;
	final int PARAMETER_NOTI_URL = 65560;
	final int PARAMETER_CURRENT_VERSION = 65561;
	final int PARAMETER_ANDROID_IAP_KEY = 65562;

	final int MSG_APP_GOTO_MARKET = 65637;
	final int MSG_APP_OPEN_URL = 65638;

	/**
	 * These are powers of two, so types can be combined as bit flags, e.g. DIALOG | LOADINGPAGE =
	 * 1 | 4 = 5.
	 */
	final int PUSH_TYPE_DIALOG = 1;
	final int PUSH_TYPE_APPWALL = 2;
	final int PUSH_TYPE_LOADINGPAGE = 4;
	final int PUSH_TYPE_PUSHNOTIFICATION = 8;
	final int PUSH_TYPE_ICONAD = 16;

	/**
	 * Sets where the banner is placed; CPP_resetBannerPosition writes it, and it is read whenever
	 * a banner starts or is repositioned.
	 */
	int mAdGravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
	boolean mIsPremium = false;

	/**
	 * Holds the AdMob interstitial unit id, which onCreate passes to setAdUnitId before the first
	 * load.
	 */
	public static String ADMOBID_SUMSUNG_QP = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

	/**
	 * Shows the AdMob interstitial if one is ready. Otherwise it requests another load with the
	 * shared adRequest, shows the ad if it now reports loaded, and else falls back to Chartboost
	 * through showInterstitial. It is reached from the handler for the interstitial, offer-wall
	 * and exit codes.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			interstitial.loadAd(adRequest);
			if (interstitial.isLoaded())
				interstitial.show();
			else
				showInterstitial();
		}
	}

	/**
	 * Built once in onCreate and reused for every AdMob interstitial load.
	 */
	AdRequest adRequest;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The interstitial and its request are set up and loading starts first, so that
		// displayInterstitial may later find an ad ready.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOBID_SUMSUNG_QP);

		adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);

		// The static bridge methods dereference me, so none of them may run before this point.
		me = this;
		ADMOBID = "YOUR_ADMOB_BANNER_UNIT_ID";
		MOBILECOREID = "YOUR_ADMOB_BANNER_UNIT_ID";

		// The banner helper receives the content frame and mHandler; mHandler is an instance field
		// initialised before this method body, so it already exists here.
		mLayout = getWindow().getDecorView().findViewById(android.R.id.content);
		mBannerRequest = new ForMoneyActivity(this, mLayout, mHandler);

		// Starts the Chartboost session with the delegate defined below, which approves every
		// request and display.
		cb = Chartboost.sharedChartboost();
		cb.onCreate(this, CHARTBOOST_ID, CHARTBOOST_SIGNATURE, chartBoostDelegate);
		cb.startSession();
	}

	/**
	 * These credentials are passed to Chartboost in onCreate; being static, they are set when the
	 * class loads even though they are declared after that method.
	 */
	public static String CHARTBOOST_ID = "";
	public static String CHARTBOOST_SIGNATURE = "";

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565 with a 16-bit depth buffer and an 8-bit stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	/**
	 * Implemented in native code; the static block loads the library before any such call.
	 */
	public static native String nativeGetID(int hassID);

	public static native void nativeUnlockAllLevel();

	public static native void nativeAddCoin(int coin);

	/**
	 * Posts MSG_CLIENT_ADD_COIN with the amount in arg1; like every static bridge method here it
	 * reads me, so onCreate must have run first.
	 */
	public static void clientAddCoin(int coin) {
		Message msg = me.mHandler.obtainMessage(me.MSG_CLIENT_ADD_COIN);
		msg.arg1 = coin;
		me.mHandler.sendMessage(msg);
	}

	public static void clientUnlockAllLevel() {
		me.mHandler.sendEmptyMessage(me.MSG_CLIENT_UNLOCK_ALL_LEVEL);
	}

	/**
	 * Posts the start request with arg1 = 1, arg2 = 0 and ADMOBID as obj; on the handler's thread,
	 * startBanner passes arg1 and obj to the banner helper together with the current mAdGravity.
	 */
	public static void CPP_startBanner() {
		Message msg = me.mHandler.obtainMessage(me.MSG_ADS_START_BANNER, 1,
				0, ADMOBID);
		me.mHandler.sendMessage(msg);
	}

	public static void CPP_refreshBanner() {
		me.mHandler.sendEmptyMessage(me.MSG_ADS_REFRESH_BANNER);
	}

	public static void CPP_showBanner() {
		me.mHandler.sendEmptyMessage(me.MSG_SHOW_ADS_BANNER);
	}

	public static void CPP_hideBanner() {
		me.mHandler.sendEmptyMessage(me.MSG_HIDE_ADS_BANNER);
	}

	public static void CPP_showMore() {
		me.mHandler.sendEmptyMessage(me.MSG_SHOW_ADS_MORE);
	}

	public static void CPP_showOfferWall() {
		me.mHandler.sendEmptyMessage(me.MSG_SHOW_OFFERWALL);
	}

	public static void CPP_showInterstitial() {
		me.mHandler.sendEmptyMessage(me.MSG_SHOW_ADS_INTERSTITIAL);
	}

	public static void CPP_buyCoin(int coin) {
		Message msg = me.mHandler.obtainMessage(me.MSG_BUY_COIN);
		msg.arg1 = coin;
		me.mHandler.sendMessage(msg);
	}

	/**
	 * Maps 1 to 6 to top-left, top-center, top-right, bottom-left, bottom-center and bottom-right,
	 * e.g. pos 5 gives CENTER_HORIZONTAL | BOTTOM. Any other value leaves mAdGravity unchanged,
	 * yet the reset message is still sent, so the banner is repositioned with the previous
	 * gravity.
	 */
	public static void CPP_resetBannerPosition(int pos) {
		switch (pos) {
		case 1:
			me.mAdGravity = Gravity.LEFT | Gravity.TOP;
			break;
		case 2:
			me.mAdGravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			break;
		case 3:
			me.mAdGravity = Gravity.RIGHT | Gravity.TOP;
			break;
		case 4:
			me.mAdGravity = Gravity.LEFT | Gravity.BOTTOM;
			break;
		case 5:
			me.mAdGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			break;
		case 6:
			me.mAdGravity = Gravity.RIGHT | Gravity.BOTTOM;
			break;
		}
		me.mHandler.sendEmptyMessage(me.MSG_RESET_BANNER_POSITION);
	}

	public static void CPP_gotoMarket() {
		me.mHandler.sendEmptyMessage(me.MSG_APP_GOTO_MARKET);
	}

	/**
	 * The handler's case calls openUrl without reading msg.obj, so the page opened is the store
	 * page for MARKETID_PLAY.
	 */
	public static void CPP_openUrl() {
		Message msg = me.mHandler.obtainMessage(me.MSG_APP_OPEN_URL);
		msg.obj = "";
		me.mHandler.sendMessage(msg);
	}

	public static void CPP_unlockAllLevel() {
		me.mHandler.sendEmptyMessage(me.MSG_UNLOCK_ALL_LEVEL);
	}

	/**
	 * Created without a Looper argument, so it binds to the thread constructing the activity, and
	 * all handleMessage work runs there whatever thread posted the message.
	 */
	private final Handler mHandler = new Handler() {

		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case MSG_SHOW_ADS_BANNER:
				showBanner();
				break;
			case MSG_HIDE_ADS_BANNER:
				hideBanner();
				break;
			// Interstitial, offer-wall and exit requests all lead to displayInterstitial; none of
			// them closes the app.
			case MSG_SHOW_ADS_INTERSTITIAL:
			case MSG_SHOW_OFFERWALL:
			case MSG_EXIT:
				displayInterstitial();
				break;
			case MSG_SHOW_EXIT_DLG:
				// The dialog is kept in mExitDlg; Cancel and dismissal both clear it, while Exit
				// ends the process.
				mExitDlg = new AlertDialog.Builder(TopActivity.this)
						.setMessage("Do you want to leave the game?")
						.setPositiveButton("Exit", new ExitConfirmListener(TopActivity.this))
						.setNegativeButton("Cancel", new ExitDialogClickListener(TopActivity.this))
						.setOnDismissListener(new ExitDialogDismissListener(TopActivity.this))
						.show();
				break;
			case MSG_ADS_REFRESH_BANNER: {
				refreshBanner();
				break;
			}
			case MSG_SHOW_ADS_MORE:
				showMore();
				break;

			case MSG_ADS_START_BANNER:
				startBanner(msg);
				break;
			// CPP_resetBannerPosition has already updated mAdGravity before sending this message.
			case MSG_RESET_BANNER_POSITION: {
				mBannerRequest.resetBannerPosition(mAdGravity);
				break;
			}
			case MSG_APP_GOTO_MARKET: {
				gotoGoogleMarketById();
				break;
			}
			case MSG_APP_OPEN_URL: {
				openUrl();
				break;
			}
			}
		}
	};

	public void showBanner() {
		mBannerRequest.showBanner();
	}

	/**
	 * A non-String obj makes the cast throw; that, or any failure in the helper, is caught and
	 * printed, so the handler keeps running.
	 */
	public void startBanner(final Message msg) {
		try {
			mBannerRequest.startBanner(msg.arg1, (String) msg.obj, mAdGravity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void refreshBanner() {
		mBannerRequest.refreshBanner();
	}

	public void hideBanner() {
		mBannerRequest.hideBanner();
	}

	public void showMore() {
		IntegrateUtil.moreGame(this);
	}

	public void showMobileCoreExit() {
	}

	/**
	 * Gives the same result as openUrl: the store details page for MARKETID_PLAY.
	 */
	private void gotoGoogleMarketById() {
		openUrl();
	}

	/**
	 * Wraps the publisher name in URL-encoded double quotes for an exact publisher search, e.g.
	 * pub abc gives pub:%22abc%22; the name itself is not encoded.
	 */
	public void gotoGoogleMarketByPub(final String pub) {
		final String searchString = "pub:%22" + pub + "%22";
		searchGoogleMarket(searchString);
	}

	/**
	 * Uses the market: scheme when the Play Store package is installed and the https store site
	 * otherwise; if no activity can open the URL, the Throwable is printed and nothing else
	 * happens.
	 */
	private void searchGoogleMarket(final String searchStr) {
		String url;
		if (isGoogleMarketInstalled()) {
			url = "market://search?q=" + searchStr;
		} else {
			url = "https://play.google.com/store/search?q=" + searchStr;
		}
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always uses the market: scheme without checking for the Play Store; if nothing can handle
	 * it, the exception is only printed.
	 */
	public void openUrl() {
		String url = "market://details?id=" + MARKETID_PLAY;
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(intent);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private boolean isGoogleMarketInstalled() {
		return checkAppInstalled("com.android.vending");
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which turns
	 * into false; flags 0 requests no extra details.
	 */
	private boolean checkAppInstalled(String pkgName) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(pkgName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Shows the Chartboost interstitial, used as the fallback when AdMob has nothing loaded.
	 */
	public void showInterstitial() {
		cb.showInterstitial();
	}

	private void showOfferWall() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		super.onStart();

		cb.onStart(this);

		try {
			// Call-state listening is tied to the started period: it is registered here and
			// unregistered in onStop, and any failure is only printed.
			createPhoneListener(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		cb.onStop(this);

		try {
			removePhoneListener();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Stays true while the activity is not in its normal resumed state; the phone listener reads
	 * it so it pauses only a running activity and resumes only a paused one.
	 */
	boolean isActivityPaused = true;
	AlertDialog mExitDlg;
	/**
	 * The package id that openUrl puts into the store details URL.
	 */
	public static String MARKETID_PLAY = "com.berrygame.bubblecrystal";

	public void finishMe() {
		finish();
	}

	/**
	 * Reuses a single listener across start and stop cycles, so registering again in onStart
	 * creates no second listener; the View argument is not used.
	 */
	public void createPhoneListener(View v) {
		TelephonyManager manager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);

		if (myPhoneListener == null)
			myPhoneListener = new OnePhoneStateListener();

		manager.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * LISTEN_NONE stops all callbacks for this listener; nothing happens if it was never created.
	 */
	public void removePhoneListener() {
		if (myPhoneListener != null) {
			TelephonyManager manager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);
			manager.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
		}
	}

	@Override
	protected void onDestroy() {
		// The banner helper and Chartboost are torn down before super.onDestroy.
		if (mBannerRequest != null)
			mBannerRequest.onDestroy();

		cb.onDestroy(this);

		super.onDestroy();

	}

	@Override
	public void onResume() {
		// Trace: a call rings and isPhoneOn becomes true; resuming on speaker takes the paused
		// path, so isActivityPaused stays true. When the call ends, the listener sees IDLE with
		// the flag still true and calls onResume again, which now takes the normal path.
		AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// keep the game paused while a call is running on speaker or headset
		if (isPhoneOn && (audioMgr.isSpeakerphoneOn() || audioMgr.isWiredHeadsetOn()))
			super.onResumeWithGamePaused();
		else {
			super.onResume();
			// Cleared only on the normal path; the listener checks this flag before pausing the
			// activity.
			isActivityPaused = false;
		}

		if (mBannerRequest != null)
			mBannerRequest.onResume();
		try {
			// A wake lock is acquired on resume unless one is still held, and released in onPause.
			enableWakeLock();
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		// Set before anything else, so the listener's checks see the paused state right away.
		isActivityPaused = true;

		if (mBannerRequest != null)
			mBannerRequest.onPause();

		super.onPause();

		try {
			disableWakeLock();
		} catch (Exception e) {
		}
	}

	PowerManager.WakeLock mWakeLock;

	/**
	 * Releases the lock taken in enableWakeLock; if none was ever created, the null dereference
	 * throws, and that is caught and printed like any other failure.
	 */
	void disableWakeLock() {
		try {
			mWakeLock.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds FLAG_KEEP_SCREEN_ON on every call, then creates and acquires a bright-screen lock only
	 * when none is held; ON_AFTER_RELEASE keeps the screen on a little longer after release.
	 */
	void enableWakeLock() {
		try {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			if (mWakeLock != null && mWakeLock.isHeld())
				return;
			PowerManager pManager = ((PowerManager) this.getSystemService(POWER_SERVICE));
			mWakeLock = pManager.newWakeLock(
					PowerManager.SCREEN_BRIGHT_WAKE_LOCK
							| PowerManager.ON_AFTER_RELEASE, "t");
			mWakeLock.acquire();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {

		// Chartboost may consume the back press to close its own view. Only if it does not does
		// the activity handle it, by asking whether to leave the game.
		if (!cb.onBackPressed())
			mHandler.sendEmptyMessage(MSG_SHOW_EXIT_DLG);
	}

	/**
	 * Returns the SIM operator code, or null when the telephony service is unavailable or the call
	 * throws.
	 */
	public static String getSimOperator(Context context) {
		try {
			TelephonyManager tel = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (tel != null) {
				return tel.getSimOperator();
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Returns the three-letter ISO country of the current locale, e.g. a US English locale yields
	 * USA; it returns null if the context, resources, configuration or locale is missing.
	 */
	public String getLocale(Context context) {
		if (context == null || context.getResources() == null)
			return null;
		Configuration configuration = context.getResources().getConfiguration();
		if (configuration == null || configuration.locale == null)
			return null;
		return configuration.locale.getISO3Country();
	}

	private OnePhoneStateListener myPhoneListener = null;
	boolean isPhoneOn = false;

	/**
	 * Ringing and off-hook both mark a call as active and pause the activity if it is running;
	 * idle clears the mark and resumes the activity only if it is paused. The lifecycle calls are
	 * posted through me to the UI thread, so they run there whatever thread delivers the callback.
	 */
	class OnePhoneStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:
				isPhoneOn = true;
				me.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!me.isActivityPaused)
							me.onPause();
					}
				});
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				isPhoneOn = true;
				me.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!me.isActivityPaused)
							me.onPause();
					}
				});
				break;
			case TelephonyManager.CALL_STATE_IDLE:
				isPhoneOn = false;
				me.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (me.isActivityPaused)
							me.onResume();
					}
				});
				break;
			default:
				break;
			}
			super.onCallStateChanged(state, incomingNumber);
		}
	}

	/**
	 * Every should-request and should-display hook returns true, so Chartboost may fetch and show
	 * interstitials and more-apps pages at any time, including in the first session.
	 */
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
		// interstitials

		@Override
		public boolean shouldRequestInterstitial(final String location) {
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(final String location) {
			return true;
		}

		@Override
		public void didShowInterstitial(final String location) {
		}

		/**
		 * Caches the next interstitial and gives focus back to the game view.
		 */
		@Override
		public void didDismissInterstitial(final String location) {
			// Caching right after a dismissal keeps an interstitial ready for the next
			// showInterstitial call at the same location.
			cb.cacheInterstitial(location);
			mGLSurfaceView.requestFocus();
		}

		@Override
		public void didCloseInterstitial(final String location) {
		}

		@Override
		public void didClickInterstitial(String location) {
		}

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
		}

		// more apps page
		@Override
		public boolean shouldDisplayMoreApps() {
			return true;
		}

		@Override
		public void didClickMoreApps() {
		}

		@Override
		public void didCacheMoreApps() {
		}

		/**
		 * Gives focus back to the game view.
		 */
		@Override
		public void didDismissMoreApps() {
			 mGLSurfaceView.requestFocus();
		}

		@Override
		public void didFailToRecordClick(String uri, CBError.CBClickError error) {
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return true;
		}

		@Override
		public void didFailToLoadMoreApps(CBError.CBImpressionError error) {
		}

		@Override
		public void didCloseMoreApps() {
		}

		@Override
		public boolean shouldRequestInterstitialsInFirstSession() {
			return true;
		}

		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true;
		}

		// Returning false lets clicks go ahead without pausing for an age-gate confirmation.
		@Override
		public boolean shouldPauseClickForConfirmation(Chartboost.CBAgeGateConfirmation confirmation) {
			return false;
		}

	};

}
