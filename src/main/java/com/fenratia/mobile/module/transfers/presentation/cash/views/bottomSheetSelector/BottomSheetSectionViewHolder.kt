/*
 * Holds one sheet row. bind shows the model's text and shows the checkmark only when the row is
 * selected. A tap anywhere on the row calls the action with the row's return value. A null model
 * gives a blank, unchecked row that ignores taps.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views.bottomSheetSelector

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.module.transfers.R

class BottomSheetSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView = view

    var titleView : TextView = itemView.findViewById(R.id.row_title)
    var checkmarkView : ImageView = itemView.findViewById(R.id.row_checkmark)

    fun bind(rowModel: BottomSheetRowModel?) {
        titleView.text = rowModel?.text ?: ""

        checkmarkView.showOrGone(rowModel?.isSelected ?: false)

        rootView.setOnClickListener {
            rowModel?.action?.invoke(rowModel.retValue)
        }
    }
}
