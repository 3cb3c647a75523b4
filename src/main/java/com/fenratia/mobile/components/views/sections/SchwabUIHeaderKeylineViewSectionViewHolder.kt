/*
 * Looks up the row's header keyline view by id once, when the holder is created. Each bind
 * forwards the model to that view's setModel.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIHeaderKeylineView
import com.fenratia.mobile.components.views.SchwabUIHeaderKeylineViewModel

class SchwabUIHeaderKeylineViewSectionViewHolder(view:View): RecyclerView.ViewHolder(view) {

    private val headerView: SchwabUIHeaderKeylineView = view.findViewById(R.id.header_view)

    fun bind(model: SchwabUIHeaderKeylineViewModel) {
        headerView.setModel(model)
    }
}
