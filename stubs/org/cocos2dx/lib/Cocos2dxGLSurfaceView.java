// Stand-in for the cocos2d-x game view: no renderer and no GL thread, so resume and pause only mark
// the game running or paused.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private boolean mGamePaused = true;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	public void onResume() {
		// Skips GLSurfaceView's own resume, which the real cocos2d-x view calls.
		mGamePaused = false;
	}

	@Override
	public void onPause() {
		mGamePaused = true;
	}

	public boolean isGamePaused() {
		return mGamePaused;
	}
}
