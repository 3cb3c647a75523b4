/*
 * Sends a nickname change through a single live object kept under ID in the default registry.
 * requestSetNickname wraps the nickname in a new change request and sends it, and getResponse
 * returns the latest response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.SetNicknameRequestTO;
import com.fenvetro.tosmobile.api.SetNicknameResponseTO;

public class SetNicknameLO extends LiveObject<SetNicknameRequestTO, SetNicknameResponseTO> {
    public static final String ID = "SetNickname";

    public SetNicknameLO(String id) {
        super(id, new SetNicknameResponseTO());
    }

    public static SetNicknameLO getInstance() {
        LiveObjectRegistry defaultRegistry = LiveObjectRegistry.defaultRegistry();
        // Looks up by ID; when nothing is registered, a new instance is created and registered so
        // that later calls get the same object.
        SetNicknameLO lo = (SetNicknameLO) defaultRegistry.getLiveObject(ID);
        if (lo == null) {
            lo = new SetNicknameLO(ID);
            defaultRegistry.register(lo);
        }
        return lo;
    }

    public SetNicknameResponseTO getResponse() {
        return getCurrent();
    }

    public void requestSetNickname(String nickname) {
        SetNicknameRequestTO request = newChangeRequest();
        request.setNickname(nickname);
        requestChange(request, true);
    }
}
