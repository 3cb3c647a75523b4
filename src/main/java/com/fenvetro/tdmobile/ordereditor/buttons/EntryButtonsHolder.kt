package com.fenvetro.tdmobile.ordereditor.buttons

import com.fenvetro.tdmobile.ordereditor.EntryContext

/**
 * Interface for an entry buttons holder.
 *
 * [C] is the type of the context being hosted by the holder.
 */
interface EntryButtonsHolder<C: EntryContext> {

    /**
     * Receives the id of every clicked entry button through executeEntryAction.
     */
    val actionsHelper: EntryActionsHelper

    /**
     * Initialize the holder to work with the specified [entryContext].
     */
    fun initButtons(entryContext: C)

    /**
     * Update the state of buttons when the [entryContext] being edited changes.
     */
    fun updateButtons(entryContext: C)

    /**
     * Set the [visible] state of the buttons.
     *
     * @param animated whether an animated state transition should be used if possible.
     */
    fun setButtonsVisible(visible: Boolean, animated: Boolean = false)

    /**
     * Destroy the entry buttons holder. Any listeners and other resources used should be released.
     */
    fun destroyButtons()
}
