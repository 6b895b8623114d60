/*
 * Serves as the exit dialog's positive button handler: it ends the whole process with status 0 and
 * does not use the stored activity.
 */
package com.normelin.candysweetgame;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final TopActivity activity;

	ExitConfirmListener(final TopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int whichButton) {
        System.exit(0);
	}
}
