package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public interface FragmentNavigable {
    /**
     * Override this method if want handle back press event inside fragment.
     * If event will be handled true value should be returned.
     *
     * @return cancels of propagates event further
     */
    boolean onBackPressed();

    /**
     * Called when the fragment is closed; the meaning of the return value is left to
     * implementations.
     */
    boolean onFragmentClosed();

    default boolean onOpenFragment(ShowFragmentEvent showFragmentEvent) {
        return false;
    }


    /**
     * By default phone landscape is not supported.
     */
    default boolean isPhoneLandscapeSupported() {
        return false;
    }
}
