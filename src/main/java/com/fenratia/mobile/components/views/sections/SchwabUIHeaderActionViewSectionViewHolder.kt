/*
 * Looks up the row's action header view by id once, when the holder is created. Each bind passes
 * the model straight to that header's setModel.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIActionHeaderView
import com.fenratia.mobile.components.views.SchwabUIActionHeaderViewModel

class SchwabUIHeaderActionViewSectionViewHolder (view: View): RecyclerView.ViewHolder(view){

    private val headerView: SchwabUIActionHeaderView = view.findViewById(R.id.header_view)

    fun bind(model: SchwabUIActionHeaderViewModel) {
        headerView.setModel(model)
    }
}
