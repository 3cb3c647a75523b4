/*
 * Switches a screen between its progress indicator and its content.
 */
package com.fenvetro.tdmobile.android.ui.progressViewManager;

public interface ProgressViewManager {

    void hideProgress();

    void showProgress();
}
