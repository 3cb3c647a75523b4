/*
 * Base class for one-shot action live objects: it returns false for both response hooks and
 * refuses any change request that is not an action request. Subclasses only pass the request and
 * response types and an initial response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;

abstract public class ActionLO<CR extends ChangeRequest, UR extends UpdateResponse> extends LiveObject<CR, UR> {

    public ActionLO(String id, UR initialUpdateResponse) {
        super(id, initialUpdateResponse);
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }

    @Override
    public void requestChange(CR request, boolean force) {
        // The check runs before delegating, so a non-action request never reaches the base class
        // and the caller gets IllegalArgumentException instead.
        if(!request.isActionRequest()) {
            throw new IllegalArgumentException("Only action request is applicable!");
        }
        super.requestChange(request, force);
    }
}
