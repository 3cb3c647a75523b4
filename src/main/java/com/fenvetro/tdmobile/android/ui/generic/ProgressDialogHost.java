package com.fenvetro.tdmobile.android.ui.generic;

import androidx.annotation.StringRes;

/**
 * Api to show progress dialog
 */
public interface ProgressDialogHost {
    /**
     * The title is a string resource id.
     */
    void showProgressDialog(@StringRes int title);
    void dismissProgressDialog();
}
