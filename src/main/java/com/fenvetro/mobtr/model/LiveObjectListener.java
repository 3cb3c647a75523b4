/*
 * Callbacks for LiveObject state transitions, one for each event kind; LiveObjectEvent.fire
 * chooses which one runs and passes the object that changed.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

public interface LiveObjectListener<CR extends ChangeRequest, UR extends UpdateResponse> {

    void dataChanged(LiveObject<CR, UR> liveObject);

    void becomeInactive(LiveObject<CR, UR> liveObject);

    void becomeUpToDate(LiveObject<CR, UR> liveObject);

    void becomeNotUpToDate(LiveObject<CR, UR> liveObject);
}
