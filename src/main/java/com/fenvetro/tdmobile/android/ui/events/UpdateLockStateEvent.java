/*
 * UI event of type UPDATE_LOCK_STATE that carries a UiLockManager lock state, with isLock reducing
 * that state to a yes-or-no answer.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class UpdateLockStateEvent implements UiEvent {

    public final UiLockManager.UiLockState lockState;

    public UpdateLockStateEvent(UiLockManager.UiLockState lockState) {
        this.lockState = lockState;
    }

    public UiLockManager.UiLockState getLockState() {
        return lockState;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.UPDATE_LOCK_STATE;
    }

    /**
     * Every state other than NONE counts as locked. A null lockState throws NullPointerException
     * here, because equals is called on it.
     */
    public boolean isLock() {
        return !lockState.equals(UiLockManager.UiLockState.NONE);
    }

}
