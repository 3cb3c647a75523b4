/*
 * Binds the contribution-type part of deposit step one. It fills a dropdown from the model's list
 * and shows an amount group only when both the year-to-date and remaining amounts exist. It
 * toggles a missing-selection error from the model, and picking an entry sends the matching list
 * element to the callback.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.model.ContributionTypeSelectionSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel

class RDCContributionTypeSelectionSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        model: ContributionTypeSelectionSectionModel,
        contributionTypeSelectionListener: (data: StepOneContributionTypeSelectionModel) -> Unit
    ) {

        itemView.findViewById<AutoCompleteTextView>(R.id.contribution_type_dropdown_text).apply {
            // ArrayAdapter shows each model through its toString, so that decides the dropdown
            // text.
            val adapter: ArrayAdapter<StepOneContributionTypeSelectionModel> = ArrayAdapter(
                itemView.context, R.layout.schwab_ui_dropdown_item, model.listOfContributionTypeSelectionModels
            )
            setAdapter(adapter)
            // Passing false sets the label without filtering, so the dropdown still offers every
            // entry.
            setText(model.currentDropdownSelectionLabel, false)
        }

        // Both amounts must be non-null; if either is missing, the whole group is hidden.
        if (model.ytdAmount != null && model.remainingAmount != null) {
            itemView.findViewById<TextView>(R.id.selected_year_amount).let {
                it.text = TextFormatter.formatAsCurrency(model.ytdAmount)
            }

            itemView.findViewById<TextView>(R.id.remaining_amount).let {
                it.text = TextFormatter.formatAsCurrency(model.remainingAmount)
            }

            showOrGone(itemView.findViewById<Group>(R.id.amount_group), true)
        } else {
            showOrGone(itemView.findViewById<Group>(R.id.amount_group), false)
        }

        itemView.findViewById<TextView>(R.id.i401kSelectionErrorMessage).let {
            showOrGone(it, model.showMissingContributionTypeSelectionError)
        }

        itemView.findViewById<AutoCompleteTextView>(R.id.contribution_type_dropdown_text).apply {
            // The position indexes the same list given to the adapter, and the lambda captures
            // this bind's model, so a rebind replaces both.
            setOnItemClickListener { _, _, position, _ ->
                contributionTypeSelectionListener(model.listOfContributionTypeSelectionModels[position])
            }
        }
    }
}
