/*
 * Looks up the row's filter view by id once, when the holder is created, and hands each bound
 * model to that view's setModel.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIFilter
import com.fenratia.mobile.components.views.SchwabUIFilterViewModel

class SchwabUIFilterViewHolder(view:View): RecyclerView.ViewHolder(view) {
    private val filterView: SchwabUIFilter = view.findViewById(R.id.filter)

    fun bind(model: SchwabUIFilterViewModel) {
        filterView.setModel(model)
    }

}
