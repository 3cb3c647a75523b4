/*
 * Supplies a section built from the account header layout that always reports one item; its view
 * holder keeps no view references and binding changes nothing, so the row shows the layout as
 * inflated.
 */
package com.fenratia.mobile.mail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositMailAccountHeaderSection : Section(
    R.layout.mail_account_header_section,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * Returning 1 keeps the row present whatever data surrounds the section.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return MailAccountHeaderViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    class MailAccountHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

}
