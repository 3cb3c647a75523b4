/*
 * Forwards message-center changes to a wrapped listener. Adapters are equal when they wrap the
 * same listener instance. A null listener is accepted and hashes to 0.
 */
package com.fenvetro.tdmobile.model;

public class MessageCenterListenerAdapter implements MessageCenterListener {
    private final MessageCenterListener listener;

    public MessageCenterListenerAdapter(MessageCenterListener listener) {
        this.listener = listener;
    }

    public boolean equals(Object o) {
        return this == o ||
                o instanceof MessageCenterListenerAdapter && listener == ((MessageCenterListenerAdapter) o).listener;
    }

    public int hashCode() {
        return (listener != null ? listener.hashCode() : 0);
    }

    public void onMessageCenterChanged(boolean newMessages) {
        listener.onMessageCenterChanged(newMessages);
    }
}
