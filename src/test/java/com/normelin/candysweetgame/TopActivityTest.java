/*
 * Robolectric tests that start whichever activity the manifest names as launcher and drive
 * TopActivity through its static CPP_ entry points, lifecycle and back key. Each then checks the
 * content frame, the stubbed ad views, Chartboost's cache and the game view's paused flag. Every
 * test gets a fresh activity from launch. Posted work runs when the main looper is idled, and the
 * one-second loads of the ad stubs complete only after idling for a second. Child 0 of the content
 * frame is the game view, and child 1 is the banner once started.
 */
package com.normelin.candysweetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {

	/**
	 * Kept so tests can drive the lifecycle, for example pause and stop, beyond what setup did.
	 */
	private ActivityController<? extends Activity> controller;
	private TopActivity activity;
	private ViewGroup content;
	private Cocos2dxGLSurfaceView gameView;

	/** Launches the activity that the launcher intent from the package manager names. */
	@Before
	public void launch() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, so the test follows the manifest. The
		// cast to TopActivity fails if the launcher is another class.
		final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		activity = (TopActivity) controller.get();
		content = activity.findViewById(android.R.id.content);
		// The Cocos2dxActivity stub sets the game view as the content view, which makes it the
		// first child.
		gameView = (Cocos2dxGLSurfaceView) content.getChildAt(0);
	}

	/**
	 * Runs only tasks that are already due; delayed ones, such as the stubs' one-second loads,
	 * need idleFor.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheGameViewAndStartsTheChartboostSession() {
		// After setup the game view has been resumed, and the delegate let the first session cache
		// the "Default" interstitial.
		assertFalse(gameView.isGamePaused());
		assertFalse(activity.isActivityPaused);
		assertTrue(Chartboost.sharedChartboost().hasCachedInterstitial("Default"));
	}

	@Test
	public void bannerStartsShowsHidesMovesAndRefreshes() {
		// Each entry-point call is followed by idle so that any work it posts runs before the
		// checks.
		TopActivity.CPP_startBanner();
		idle();
		final AdView banner = (AdView) content.getChildAt(1);
		// The same LayoutParams object is later updated in place by resetBannerPosition, so
		// reading params.gravity sees each change.
		final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(TopActivity.ADMOBID, banner.getAdUnitId());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);

		TopActivity.CPP_hideBanner();
		idle();
		assertEquals(View.GONE, banner.getVisibility());
		TopActivity.CPP_showBanner();
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());

		// Codes 4 and 7 both leave the gravity at LEFT|BOTTOM.
		TopActivity.CPP_resetBannerPosition(4);
		idle();
		assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);
		TopActivity.CPP_resetBannerPosition(7);
		idle();
		assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);

		// Waiting a second lets the load from startBanner finish, so isLoading being true
		// afterwards proves that refresh made a new request.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(banner.isLoading());
		TopActivity.CPP_refreshBanner();
		idle();
		assertTrue(banner.isLoading());
	}

	@Test
	public void interstitialFallsBackToChartboostWhoseDismissalCachesTheNext() {
		// After a second the AdMob stub reports loaded, so the first show opens its full-screen
		// dialog. That show clears the loaded flag.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TopActivity.CPP_showInterstitial();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// With AdMob not loaded, the second call falls back to Chartboost, whose page takes focus
		// and uses up the cached "Default".
		TopActivity.CPP_showInterstitial();
		idle();
		assertNotSame(gameView, activity.getCurrentFocus());
		assertFalse(Chartboost.sharedChartboost().hasCachedInterstitial("Default"));

		// The back press is taken by the Chartboost page. Its dismissal caches the next "Default",
		// focus returns to the game view, and no exit dialog opens.
		activity.onBackPressed();
		idle();
		assertTrue(Chartboost.sharedChartboost().hasCachedInterstitial("Default"));
		assertTrue(gameView.isFocused());
		assertNull(activity.mExitDlg);
	}

	@Test
	public void moreGamesShowsChartboostPageAndBackClosesIt() {
		TopActivity.CPP_showMore();
		idle();
		assertNotSame(gameView, activity.getCurrentFocus());

		activity.onBackPressed();
		idle();
		assertTrue(gameView.isFocused());
		assertNull(activity.mExitDlg);
	}

	@Test
	public void storePageOpensTheMarketDetails() {
		// Both entry points must open the same market details link.
		for (final Runnable open : new Runnable[] { TopActivity::CPP_gotoMarket, TopActivity::CPP_openUrl }) {
			open.run();
			idle();
			final Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=com.berrygame.bubblecrystal", intent.getDataString());
		}

		// With no Play Store package installed, the web search URL is used. After
		// com.android.vending is installed, the market: scheme is used. The publisher is quoted as
		// %22 in both.
		activity.gotoGoogleMarketByPub("Normelin");
		assertEquals("https://play.google.com/store/search?q=pub:%22Normelin%22",
				shadowOf(activity).getNextStartedActivity().getDataString());
		final PackageInfo market = new PackageInfo();
		market.packageName = "com.android.vending";
		shadowOf(activity.getPackageManager()).installPackage(market);
		activity.gotoGoogleMarketByPub("Normelin");
		assertEquals("market://search?q=pub:%22Normelin%22",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void backKeyAsksBeforeLeavingAndEitherCloseClearsTheDialog() {
		activity.onBackPressed();
		idle();
		// The first back press with nothing else showing opens the exit dialog. The negative
		// button closes it and clears mExitDlg.
		assertTrue(activity.mExitDlg.isShowing());
		activity.mExitDlg.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull(activity.mExitDlg);

		// A plain dismiss must also clear the field, not only the button.
		activity.onBackPressed();
		idle();
		activity.mExitDlg.dismiss();
		idle();
		assertNull(activity.mExitDlg);
	}

	@Test
	public void callsPauseTheGameWhileStarted() {
		// While started, ringing pauses the game and a return to idle resumes it.
		final ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
		telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(gameView.isGamePaused());
		telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(gameView.isGamePaused());

		// A resume during an off-hook call on speakerphone keeps the game paused until the call
		// goes idle.
		telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		activity.getSystemService(AudioManager.class).setSpeakerphoneOn(true);
		activity.onResume();
		assertTrue(gameView.isGamePaused());
		telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(gameView.isGamePaused());

		// Once paused and stopped, a call going idle no longer resumes the game.
		controller.pause().stop();
		telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
		telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(gameView.isGamePaused());
	}

	@Test
	public void resumeKeepsTheScreenOnAndPauseReleasesTheWakeLock() {
		// After setup, the window keeps the screen on and a wake lock is held.
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		// resumed during a call on speaker, then resumed again by the call going idle
		final ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
		telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		activity.getSystemService(AudioManager.class).setSpeakerphoneOn(true);
		activity.onResume();
		// The call-time resume and the resume from the call going idle may each take a lock. Pause
		// must release both, so repeated resumes leave no lock held.
		final PowerManager.WakeLock duringCall = ShadowPowerManager.getLatestWakeLock();
		telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
		controller.pause();
		assertFalse(duringCall.isHeld());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void simOperatorAndLocaleComeFromTheDevice() {
		// The operator code is read straight from TelephonyManager.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("31026");
		assertEquals("31026", TopActivity.getSimOperator(activity));
		// "USA" is the ISO3 country of Robolectric's default en-US locale, and a null context
		// gives null.
		assertEquals("USA", activity.getLocale(activity));
		assertNull(activity.getLocale(null));
	}

	@Test
	public void coinAndUnlockRequestsAreIgnored() {
		// Coin and unlock requests leave no visible trace: no dialog, no started activity and no
		// added view.
		TopActivity.CPP_buyCoin(100);
		TopActivity.CPP_unlockAllLevel();
		TopActivity.clientAddCoin(100);
		TopActivity.clientUnlockAllLevel();
		idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(1, content.getChildCount());
	}
}
