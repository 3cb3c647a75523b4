/*
 * Carries a visibility flag; fire passes it to the listener's onMessageCenterChanged callback.
 */
package com.fenvetro.tdmobile.model;

public class MessageCenterEvent implements ModelEvent<MessageCenterListener> {
    public final boolean visible;

    public MessageCenterEvent(boolean visible) {
        this.visible = visible;
    }


    @Override
    public void fire(MessageCenterListener listener) {
        listener.onMessageCenterChanged(visible);
    }
}
