/*
 * Empty implementations of becomeInactive, becomeNotUpToDate, becomeUpToDate and dataChanged,
 * letting subclasses such as AccountModelHelper's statement listener override only the callbacks
 * they need.
 */
package com.fenvetro.tdmobile.android.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

public class LiveObjectListenerTemplate implements LiveObjectListener {

    @Override
    public void becomeInactive(LiveObject liveObject) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
    }
}
