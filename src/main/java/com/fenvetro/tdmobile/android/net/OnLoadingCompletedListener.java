/*
 * Success and failure callbacks for an asynchronous load; ServerInfo passes one when loading
 * server params.
 */
package com.fenvetro.tdmobile.android.net;

public interface OnLoadingCompletedListener {

    void onLoadingCompleted();

    void onLoadingFailed();
}
