package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;

import java.util.List;

public interface SessionListener {
    /**
     * This notification is sent prior to server data apply by each object.
     */
    void applyUpdateStarted(LiveObject liveObject);

    /**
     * Notification of each items data apply by each object.
     */
    void applyUpdateComplete(LiveObject liveObject);

    /**
     * Notification of finished negotiation for some part of live objects
     * or whole updated objects for current transaction.
     */
    void negotiationComplete(List<UpdateResponse> updatedObjects);

    /**
     * Notification of starting negotiation with server for some updated live objects
     */
    void negotiationStarted(List<ChangeRequest> updatedObjects);

    /**
     * Notification in case of unrecoverable error which leads to session stop.
     */
    void unrecoverableError(RuntimeException exception);

    /**
     * Reports that no transport could establish the session.
     */
    void establismentFailed(TransportException e);

    /**
     * Receives the address of the transport that connected.
     */
    void establismentSucceded(String address);

    /**
     * Notification about connection status.
     */
    void setSessionNotResponding(boolean status);

    /**
     * Returns the current delay.
     */
    int getDelay();

    /**
     * Reports a session reset, along with the transport error that caused it.
     */
    void sessionReset(TransportException e);
}
