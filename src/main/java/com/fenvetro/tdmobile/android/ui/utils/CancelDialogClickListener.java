package com.fenvetro.tdmobile.android.ui.utils;

import android.content.DialogInterface;

/**
 * Click listener for dialogs. Just calls {@code cancel} method.
 */
public class CancelDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so this single shared instance can serve any number of dialogs.
     */
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
