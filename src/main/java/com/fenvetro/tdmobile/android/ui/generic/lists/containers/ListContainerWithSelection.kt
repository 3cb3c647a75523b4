package com.fenvetro.tdmobile.android.ui.generic.lists.containers

/**
 * A wrapper for a [ListContainer] that supports an ability to select a single element from a given [ListContainer].
 * The selected element can be obtained by calling [ListContainerWithSelection.getSelectedItem].
 * */
class ListContainerWithSelection<T>(private val wrappedContainer: ListContainer<T>) :
    ListContainer<T> by wrappedContainer {

    /** Allows to set a listener that will be called every time when an element is selected or the selection changes. */
    var selectionListener: ((Int) -> Unit)? = null

    /**
     * The selected element index.
     *
     * Selected element index can be set by assigning it to the property,
     * only valid indexes and only indexes that differ from the current will have an effect and call [selectionListener].
     */
    var selectedIndex: Int = INVALID_SELECTED_INDEX
        set(value) {
            // set only valid indexes and keep the previous index otherwise
            if (!isValidIndex(value) || field == value) {
                // Out-of-range indexes and repeats are ignored silently, so the listener sees only
                // real changes.
                return
            }
            field = value
            notifySelectionListener()
        }

    init {
        // Select the first element by default.
        if (!isEmpty()) {
            // Runs before any listener can be assigned, so this first selection notifies nobody.
            selectedIndex = 0
        }
    }

    /**
     * Checks whether the index is in range of [0, size[.
     *
     * Note, that [INVALID_SELECTED_INDEX] will return "false"!
     * */
    private fun isValidIndex(position: Int): Boolean {
        // Range is 0 until size, so an empty container accepts no index.
        return position in 0 until size()
    }

    private fun notifySelectionListener() = selectionListener?.invoke(selectedIndex)

    /** Returns the selected element in "selectedIndex" position or null if selection is invalid. */
    val selectedItem: T?
        get() {
            // Rechecked here because the wrapped container may have shrunk since the index was
            // set.
            return if (isValidIndex(selectedIndex)) get(selectedIndex) else null
        }

    /** Checks whether the container is empty, i.e. no elements are present. */
    fun isEmpty(): Boolean {
        return size() == 0
    }

    /**
     * Selects the next element.
     *
     * Allows to cycle between first and last elements with the next selection of last element.
     * When possible moves the selection to the next element.
     * Returns true if element selection was called, but position wasn't necessarily actually changed.
     * */
    fun selectNext(): Boolean {
        if (isEmpty()) {
            return false
        }
        // Wraps from the last element to 0; with one element the index stays 0, the setter ignores
        // it, and true is still returned.
        selectedIndex =
            (if (selectedIndex == INVALID_SELECTED_INDEX) 0 else selectedIndex + 1) % size()
        return true
    }

    /**
     * Selects the previous element.
     *
     * Allows to cycle between first and last elements with the previous selection of the first element.
     * When possible moves the selection to the previous element.
     * Returns true if element selection was called, but position wasn't necessarily actually changed.
     * */
    fun selectPrevious(): Boolean {
        if (isEmpty()) {
            return false
        }
        // When nothing or the first element is selected this yields size - 1, e.g. size 4 gives
        // index 3.
        selectedIndex =
            when {
                selectedIndex == INVALID_SELECTED_INDEX -> {
                    size()
                }
                selectedIndex == 0 ->
                    size()
                else -> selectedIndex
            } - 1
        return true
    }

}
