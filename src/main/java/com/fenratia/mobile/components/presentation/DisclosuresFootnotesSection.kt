/*
 * Declares a section with exactly one content row, which shows sectionTitle and, when tapped,
 * forwards disclosuresFootnoteText packaged as a bundle to action.
 */
package com.fenratia.mobile.components.presentation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class DisclosuresFootnotesSection(
    val sectionTitle: String,
    val disclosuresFootnoteText: List<String>,
    val action: (bundle: Bundle) -> Unit
    ): Section(
        R.layout.schwab_ui_bold_single_text_layout, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar
    ){

        companion object {
            const val DISCLOSURES_FOOTNOTES_SECTION = "DISCLOSURES_FOOTNOTES_SECTION"
        }

        /**
         * There is always one row, so position is never needed when binding.
         */
        override fun getContentItemsTotal(): Int = 1
        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = BalancesDisclosuresFootnotesViewHolder(view)
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders of any other type are left unbound.
            if (holder is BalancesDisclosuresFootnotesViewHolder) {
                holder.bind(sectionTitle)
                holder.navigate(action, disclosuresFootnoteText)
            }
        }
}
