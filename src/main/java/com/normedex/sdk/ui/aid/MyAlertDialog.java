/*
 * Wraps an activity in a confirm dialog whose OK button runs the caller's DialogMethod.sure, while
 * Cancel, which has no listener, only dismisses it.
 */
package com.normedex.sdk.ui.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks the user to confirm: OK calls the method, Cancel only closes.
 */
public class MyAlertDialog {

    private final Activity act;

    public MyAlertDialog(Activity act) {
        this.act = act;
    }

    /**
     * Builds and shows a new dialog on each call; sure runs from the OK click, so the caller's
     * work happens only after OK and never on Cancel or back.
     */
    public void show(final MyTipDialog.DialogMethod method) {
        new AlertDialog.Builder(act)
                .setMessage("确定继续吗？")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        method.sure();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
