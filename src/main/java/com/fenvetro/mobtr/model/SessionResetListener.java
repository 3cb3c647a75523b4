/*
 * Callback invoked by LiveObject.forceResendRequest with the object being reset, after the reset
 * is marked and the change-request listener is notified.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

public interface SessionResetListener<CR extends ChangeRequest, UR extends UpdateResponse> {
    
    void onSessionReset(LiveObject<CR,UR> liveObject);
}
