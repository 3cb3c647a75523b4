/*
 * Callbacks for session connect, disconnect and connectivity errors; the nested Template
 * implements all three as no-ops for selective overriding.
 */
package com.fenvetro.tdmobile.android.net;

public interface SessionStatusListener {

    void onConnected();

    void onDisconnected();

    void onConnectivityError();

    class Template implements SessionStatusListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected() {

        }


        @Override
        public void onConnectivityError() {

        }
    }
}
