/*
 * Supplies a fixed one-row section from the bullet layout; it takes no constructor arguments and
 * binds nothing, so the row shows its layout as inflated.
 */
package com.fenratia.mobile.mail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositMailBulletPointSection(

) : Section(
    R.layout.rdc_mail_bullet_section,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {

    override fun getContentItemsTotal(): Int {
        return 1
    }

    /**
     * Reuses the instruction item holder type, which is never bound here.
     */
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RemoteCheckDepositMailInstructionItemViewHolder(view)
    }

    /**
     * Left empty because the section holds no model.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
