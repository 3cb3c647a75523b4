/*
 * Wraps a persisted visibility data source and exposes filtered copies of its visible and
 * invisible lists, keeping items whose title contains the filter text, ignoring case. Saving,
 * fixed items and visibility checks go straight to the wrapped source. Reloads, resets and toggles
 * first go to the wrapped source and then rerun filter with the current text, so the copies match
 * the source again. Moves are ignored while a filter is set.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor

import android.text.TextUtils
import com.fenvetro.tdmobile.model.DataStorage
import java.util.Locale

internal class FilterableVisibilityDataSource<C : VisibilityAware>(
    @JvmField val wrappedDataSource: PersistedVisibilityDataSource<C>,
    @JvmField val filterableTitle: (C) -> String,
) : PersistedVisibilityDataSource<C> {

    @JvmField
    val visibleList: MutableList<C> = mutableListOf()

    @JvmField
    val invisibleList: MutableList<C> = mutableListOf()

    @JvmField
    var filterText: String? = null

    override fun reload(): Boolean {
        wrappedDataSource.reload()
        filter(filterText)
        return true
    }

    override fun save(bundle: DataStorage?) {
        wrappedDataSource.save(bundle)
    }

    override fun save() {
        wrappedDataSource.save()
    }

    override fun reload(bundleStorage: DataStorage): Boolean {
        // Unlike the no-argument reload, this returns the wrapped source's own result.
        val reloaded = wrappedDataSource.reload(bundleStorage)
        filter(filterText)
        return reloaded
    }

    /**
     * Fills the copies before first use; this runs after the property initializers above, so both
     * lists already exist.
     */
    init {
        filter(null)
    }

    fun hasFilterText(): Boolean = filterText != null

    fun filter(newFilterText: String?) {
        invisibleList.clear()
        visibleList.clear()

        // Blank or whitespace-only text counts as no filter; for example "  " trims to empty and
        // every item is copied.
        if (TextUtils.isEmpty(newFilterText?.trim { it <= ' ' })) {
            invisibleList.addAll(wrappedDataSource.invisible)
            visibleList.addAll(wrappedDataSource.visible)
            // set to null so that we know that no filter is set.
            filterText = null
            return
        }

        // trim the text and toLowerCase so that text like " Apple" will still work.
        filterText = newFilterText!!.trim { it <= ' ' }.lowercase(Locale.getDefault())

        wrappedDataSource.invisible.forEach {
            val label = filterableTitle(it)
            // For example, the text "Bid " becomes "bid" and keeps an item titled "Last Bid" in
            // whichever list it is in.
            if (label.lowercase(Locale.getDefault()).contains(filterText!!)) {
                invisibleList.add(it)
            }
        }
        wrappedDataSource.visible.forEach {
            val label = filterableTitle(it)
            if (label.lowercase(Locale.getDefault()).contains(filterText!!)) {
                visibleList.add(it)
            }
        }
    }

    override fun getVisible(): List<C> = visibleList

    override fun getInvisible(): List<C> = invisibleList

    override fun isFixed(c: C): Boolean = wrappedDataSource.isFixed(c)

    override fun isVisible(c: C): Boolean = wrappedDataSource.isVisible(c)

    override fun getFixed(): List<C>? = wrappedDataSource.fixed

    override fun move(fromPosition: Int, toPosition: Int) {
        if (!hasFilterText()) {
            wrappedDataSource.move(fromPosition, toPosition)
            // Rebuilds the unfiltered copies so they show the source's new order.
            filter(null)
        }
    }

    override fun resetToDefaults() {
        wrappedDataSource.resetToDefaults()
        filter(filterText)
    }

    override fun toggleVisible(c: C) {
        wrappedDataSource.toggleVisible(c)
        filter(filterText)
    }
}
