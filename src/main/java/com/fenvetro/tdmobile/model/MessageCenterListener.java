/*
 * Called with the message center's new visibility state when it changes.
 */
package com.fenvetro.tdmobile.model;

public interface MessageCenterListener {

    void onMessageCenterChanged(boolean visible);
}
