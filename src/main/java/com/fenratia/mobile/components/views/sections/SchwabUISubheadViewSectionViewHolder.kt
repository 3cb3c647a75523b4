/*
 * Wraps the subhead view found in a row layout and forwards each bound model straight to it.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUISubheadView
import com.fenratia.mobile.components.views.SchwabUISubheadViewModel

class SchwabUISubheadViewSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once per holder, so the row layout must contain a SchwabUISubheadView with this
     * id.
     */
    var subheadView : SchwabUISubheadView = itemView.findViewById(R.id.subhead_view)

    fun bind(model: SchwabUISubheadViewModel) {
        subheadView.setModel(model)
    }
}
