/*
 * Turns AppBarLayout offset callbacks into three states. Offset 0 is expanded, an absolute offset
 * at or beyond the total scroll range is collapsed, and anything between is idle. Subclasses get
 * onStateChanged only when the new state differs from the stored one.
 */
package com.fenvetro.tdmobile.utils;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE;

        public static State[] allStates() {
            return new State[]{
                EXPANDED,
                COLLAPSED,
                IDLE
            };
        }
    }

    /**
     * Starts as IDLE, so a first callback with a mid-range offset produces no notification.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    /**
     * Notifies about changes of current AppBarLayout's state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
