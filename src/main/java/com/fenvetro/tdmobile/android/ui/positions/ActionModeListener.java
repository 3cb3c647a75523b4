package com.fenvetro.tdmobile.android.ui.positions;

/**
 * This interface was created to inform ListFragments about global actionMode updates.
 * ActionMode is used for selecting group of positions and performing group operation. ListFragments
 * operate with IndividualViews and GlobalViews and they are notified about actionMode changes, ActionModeListener
 * allow us to have only IndividualViews subscribed to ListFragment events, while GlobalViews may not be familiar
 * with ListFragments.
 */
public interface ActionModeListener {
    /**
     * Called when ActionMode begins, so IndividualViews can enter group selection.
     */
    void onStart();

    /**
     * Called when ActionMode ends.
     */
    void onStop();
}
