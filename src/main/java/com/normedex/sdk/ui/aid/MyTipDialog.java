package com.normedex.sdk.ui.aid;

import android.app.AlertDialog;
import android.content.Context;

public class MyTipDialog {

    /**
     * Called when the user confirms a dialog.
     */
    public interface DialogMethod {
        void sure();
    }

    /**
     * Shows the message with an OK button.
     */
    public static void popDialog(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
