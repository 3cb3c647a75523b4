/*
 * Finds the row's SchwabUIHeaderView once, by the id header_view, when the holder is created. Each
 * bind forwards the model to that view's setModel.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIHeaderView
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel

class SchwabUIHeaderViewSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val headerView : SchwabUIHeaderView = view.findViewById(R.id.header_view)

    fun bind(model: SchwabUIHeaderViewModel) {
        headerView.setModel(model)
    }

}
