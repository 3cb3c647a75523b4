/*
 * Single-method contract: implementations receive a Runnable and decide whether to run it.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

public interface ApprovableActionRunner {

    void performIfApproved(final Runnable action);
}
