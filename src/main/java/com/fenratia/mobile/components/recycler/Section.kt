package com.fenratia.mobile.components.recycler

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One block of rows in a [SectionedRecyclerViewAdapter]: an optional header row, the content rows
 * and an optional footer row. While LOADING the content is a single row of the loading (skeleton)
 * layout; once LOADED it is [getContentItemsTotal] rows of the content layout. A section that is
 * not visible takes no rows at all.
 *
 * Header and footer are shown only when their flag is on and the section has a layout for them.
 * The footer layout is usually the progress bar shown below the content.
 */
abstract class Section private constructor(
    @LayoutRes val headerResourceId: Int?,
    @LayoutRes val itemResourceId: Int,
    @LayoutRes val loadingResourceId: Int,
    @LayoutRes val footerResourceId: Int?,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) {
    enum class State {
        LOADING,
        LOADED
    }

    /**
     * A section without header layout: content, loading and footer (progress bar) layouts.
     */
    constructor(
        @LayoutRes contentLayout: Int,
        @LayoutRes loadingLayout: Int,
        @LayoutRes progressBarLayout: Int
    ) : this(null, contentLayout, loadingLayout, progressBarLayout, Unit)

    /**
     * A section with a header layout.
     */
    constructor(
        @LayoutRes headerId: Int,
        @LayoutRes itemsId: Int,
        @LayoutRes skeletonId: Int,
        @LayoutRes footerId: Int
    ) : this(headerId, itemsId, skeletonId, footerId, Unit)

    /** Identifies a configured section so a replacement for it can be matched; null if unnamed. */
    var tag: String? = null

    @set:JvmName("updateState")
    var state: State = State.LOADED

    @set:JvmName("updateVisible")
    var isVisible: Boolean = true

    @set:JvmName("updateHasHeader")
    var hasHeader: Boolean = headerResourceId != null

    @set:JvmName("updateHasFooter")
    var hasFooter: Boolean = footerResourceId != null

    fun setState(state: State) {
        this.state = state
    }

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    fun setHasHeader(hasHeader: Boolean) {
        this.hasHeader = hasHeader
    }

    fun setHasFooter(hasFooter: Boolean) {
        this.hasFooter = hasFooter
    }

    /**
     * Number of content rows once the section is loaded.
     */
    abstract fun getContentItemsTotal(): Int

    abstract fun getItemViewHolder(view: View): RecyclerView.ViewHolder

    /**
     * position is the index within the content rows, not within the adapter.
     */
    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    open fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = SimpleViewHolder(view)

    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {}

    internal val showsHeader: Boolean
        get() = hasHeader && headerResourceId != null

    internal val showsFooter: Boolean
        get() = hasFooter && footerResourceId != null

    /**
     * Rows this section takes in the adapter: 0 when hidden, otherwise header + content + footer.
     */
    fun getSectionItemsTotal(): Int {
        if (!isVisible) return 0
        val content = if (state == State.LOADING) 1 else getContentItemsTotal()
        return content + (if (showsHeader) 1 else 0) + (if (showsFooter) 1 else 0)
    }

    internal class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
