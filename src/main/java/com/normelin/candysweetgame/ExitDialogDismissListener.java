/*
 * Serves as the exit dialog's dismiss handler: it clears the activity's mExitDlg reference
 * whenever the dialog goes away, however it was closed.
 */
package com.normelin.candysweetgame;

import android.content.DialogInterface;

class ExitDialogDismissListener implements DialogInterface.OnDismissListener {
	final TopActivity activity;

	ExitDialogDismissListener(final TopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		activity.mExitDlg = null;
	}
}
