/*
 * Pairs a LiveObject with one of four int event kinds, and fire turns the kind into the matching
 * LiveObjectListener callback. Any other int reaching fire throws IllegalStateException, so each
 * new kind needs its own case here.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

public class LiveObjectEvent<CR extends ChangeRequest, UR extends UpdateResponse> {

    /**
     * These are the values that LiveObject.fireEvent passes, and the switch in fire must cover
     * each one.
     */
    public static final int INACTIVE = 0;
    public static final int UPTODATE = 1;
    public static final int NOTUPTODATE = 2;
    public static final int DATACHANGED = 3;

    public final LiveObject liveObject;
    public final int type;

    public LiveObjectEvent(LiveObject<CR, UR> liveObject, int type) {
        this.liveObject = liveObject;
        this.type = type;
    }

    public void fire(LiveObjectListener<CR, UR> listener) {
        switch (type) {
            case INACTIVE:
                listener.becomeInactive(liveObject);
                break;
            case UPTODATE:
                listener.becomeUpToDate(liveObject);
                break;
            case NOTUPTODATE:
                listener.becomeNotUpToDate(liveObject);
                break;
            case DATACHANGED:
                listener.dataChanged(liveObject);
                break;
            default:
                throw new IllegalStateException("Unexpected event type: " + type);
        }
    }
}
