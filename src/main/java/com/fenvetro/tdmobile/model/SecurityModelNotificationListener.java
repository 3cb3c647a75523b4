/*
 * Callbacks for a change in the trading timeout and in the password request state.
 */
package com.fenvetro.tdmobile.model;

public interface SecurityModelNotificationListener {

    void tradingTimeoutChanged();
    void passwordRequestStateChanged();

}
