package com.fenvetro.tdmobile.android.model;

import com.fenvetro.mobtr.model.LiveObject;

/**
 * A live object listener that would re-dispatch updates only
 * if the version of the applied change request corresponds to the current request version
 */
public class VersionCheckingLiveObjectListener extends LiveObjectListenerTemplate {

    @Override
    public void dataChanged(LiveObject object) {
        // Updates whose last request version differs from the version of the applied change are
        // dropped.
        if (object.getLastRequest().getRequestVersion() ==
                object.getCurrent().getChangeRequest().getRequestVersion()) {
            onDataChanged(object);
        }
    }

    public void onDataChanged(LiveObject object) {
        // no-op by default; override to handle version-verified updates
    }
}
