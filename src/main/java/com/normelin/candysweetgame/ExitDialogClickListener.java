/*
 * Serves as the exit dialog's negative button handler: it clears the activity's mExitDlg
 * reference, so the activity no longer holds the closed dialog.
 */
package com.normelin.candysweetgame;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final TopActivity activity;

	ExitDialogClickListener(final TopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int whichButton) {
		activity.mExitDlg = null;
	}
}
