/*
 * Binds a section title to one row's text view and, through navigate, turns a tap on that row into
 * a bundle of disclosure strings handed to a caller-supplied action.
 */
package com.fenratia.mobile.components.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R

class BalancesDisclosuresFootnotesViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val boldSingleTextView: TextView = view.findViewById(R.id.bold_single_text_textView)

    fun bind(sectionTitle: String) {
        boldSingleTextView.text = sectionTitle
    }

    /**
     * Calling this again on a recycled holder replaces the earlier click listener, so only the
     * latest list and action are used.
     */
    fun navigate(
        action: (bundle: Bundle) -> Unit,
        disclosuresString: List<String>
    ) {

        itemView.setOnClickListener {
            // An empty list makes the tap do nothing, and entries past index 2 are ignored.
            if (disclosuresString.isNotEmpty()) {

                // Missing body or number entries are passed as null; the fragment hides empty parts
                val bundle = bundleOf(
                    DisclosuresFootnotesFragment.DISCLOSURES_FOOTNOTES_TITLE_KEY to disclosuresString[0],
                    DisclosuresFootnotesFragment.DISCLOSURES_FOOTNOTES_BODY_KEY to disclosuresString.getOrNull(1),
                    DisclosuresFootnotesFragment.DISCLOSURES_FOOTNOTES_NUMBER_KEY to disclosuresString.getOrNull(2)
                )

                action(bundle)
            }
        }
    }
}
