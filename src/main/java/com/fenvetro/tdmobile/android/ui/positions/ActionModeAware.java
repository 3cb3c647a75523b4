package com.fenvetro.tdmobile.android.ui.positions;

/**
 * Interface that allows child fragment and corresponding views to be able to know about ActionMode state
 */
public interface ActionModeAware {

    /**
     * True while ActionMode is active for this fragment or view.
     */
    boolean isActionMode();

    void setActionMode(boolean actionMode);
}
