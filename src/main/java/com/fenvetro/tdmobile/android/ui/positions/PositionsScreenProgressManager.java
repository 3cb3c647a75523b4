/*
 * Forwards show, hide and immediate-hide progress calls to an optional GenericFragment, and does
 * nothing while no fragment is set.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;

import javax.annotation.Nullable;

public class PositionsScreenProgressManager {
    public GenericFragment fragment;

    public PositionsScreenProgressManager() {}

    public void hideProgress() {
        if(this.fragment != null) {
            this.fragment.hideProgress();
        }

    }

    public void hideProgressImmediate() {
        if(this.fragment != null) {
            this.fragment.hideProgressImmediate();
        }

    }

    /**
     * Passing null detaches the fragment, after which every progress call does nothing.
     */
    public void setFragment(@Nullable GenericFragment fragment) {
        this.fragment = fragment;
    }

    public void showProgress() {
        if(this.fragment != null) {
            this.fragment.showProgress();
        }

    }
}
