/*
 * Empty implementations of every ScreensharingListener callback, so a listener overrides only the
 * ones it needs.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

public class ScreensharingListenerTemplate implements ScreensharingListener {
    @Override
    public void onScreensharingStarted(int assistedChatId) {
    }

    @Override
    public void onScreensharingStopped(int assistedChatId, int reason) {
    }

    @Override
    public void onScreensharingRejected(int assistedChatId) {
    }
}
