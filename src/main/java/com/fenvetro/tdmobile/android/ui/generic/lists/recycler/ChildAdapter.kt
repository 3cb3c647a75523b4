package com.fenvetro.tdmobile.android.ui.generic.lists.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.Adapter] part that can be attached to a [ParentAdapter].
 */
interface ChildAdapter<VH : RecyclerView.ViewHolder> {
    /**
     * The parent adapter this child is attached to, or null when detached.
     */
    var parent: ParentAdapter<VH>?
}
