/*
 * One-row recycler section that passes the two statuses, the email, the current enrollMap and the
 * toggle callback to RdcApplicationViewHolder on each bind. It only reads the map; changes go back
 * through updateApplication, and the fragment then replaces this section with a new one.
 */
package com.fenratia.mobile.enrollment.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositApplicationSection(
    val bankStatus: String,
    val brokerageStatus: String,
    val email: String,
    val enrollMap: Map<String, Boolean>,
    val updateApplication: (type: String, value:Boolean) -> Unit
) : Section(R.layout.rdc_application_section, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {

    /**
     * The whole application form is bound as one item.
     */
    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RdcApplicationViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = (holder as RdcApplicationViewHolder)
        viewholder.bind(bankStatus,brokerageStatus, email, enrollMap, updateApplication)
    }

}
