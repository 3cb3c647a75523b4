/*
 * Single-method callback whose implementors receive onStartRequest, which takes no arguments and
 * returns nothing.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

public interface ServerTypeChangeListener {
    void onStartRequest();
}
