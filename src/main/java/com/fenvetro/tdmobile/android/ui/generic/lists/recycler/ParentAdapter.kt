/*
 * Gives child adapters access to the shared RecyclerView adapter.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler

import androidx.recyclerview.widget.RecyclerView

interface ParentAdapter<VH : RecyclerView.ViewHolder> {
    val adapter: RecyclerView.Adapter<VH>
}
