/*
 * Renders the contribution-type section from a ContributionTypeSelectionSectionModel. While the
 * model is loading, only a skeleton shows. Once loaded, the section shows the SEP IRA info panel,
 * either a static header or a dropdown of contribution types, an optional error for a missing
 * selection, and the year-to-date and remaining amounts. Clicks in the dropdown are turned back
 * into model entries by position through notifyContributionTypeSelected. Each render replaces the
 * adapter and the click listener, so a click resolves against the most recently rendered model.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcContributionTypeSelectionSectionBinding
import com.fenratia.mobile.remotecheckdeposit.domain.model.ContributionTypeSelectionSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel

/**
 * Only position is used here: it indexes the same list that backs the dropdown adapter, so item 2
 * in the dropdown maps to element 2 of listOfContributionTypeSelectionModels.
 */
private fun notifyContributionTypeSelected(
        contributionTypeSelectionListener: ((StepOneContributionTypeSelectionModel) -> Unit),
        model: ContributionTypeSelectionSectionModel,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
) {
    contributionTypeSelectionListener.invoke(model.listOfContributionTypeSelectionModels[position])
}

fun RdcContributionTypeSelectionSectionBinding.render(
    model: ContributionTypeSelectionSectionModel,
    contributionTypeSelectionListener: ((StepOneContributionTypeSelectionModel) -> Unit)
) {
    val loadedContainer = this.loadedContainer
    loadedContainer.visibility = if (model.loading) View.GONE else View.VISIBLE
    val loadingSkeleton = this.loadingSkeleton
    loadingSkeleton.visibility = if (model.loading) View.VISIBLE else View.GONE

    // The early return leaves the inner views as the last loaded render set them; they stay hidden
    // because loadedContainer is gone.
    if (model.loading) return

    val sepIraNotificationPanel = this.sepIraNotificationPanel
    sepIraNotificationPanel.visibility = if (model.showSepContributionInfoMessage) View.VISIBLE else View.GONE
    // The panel's content is set on every loaded render, even when the panel is hidden.
    sepIraNotificationPanel.setModel(
        SchwabUINotificationPanelViewModel(
            body = sepIraNotificationPanel.context.getString(R.string.rdc_sep_ira_contribution_message),
            notificationPanelType = SchwabUINotificationPanelType.INFO
        )
    )

    val contributionHeader = this.contributionHeader
    // The header and the dropdown are mutually exclusive: exactly one of them is visible,
    // depending on showContributionsDropdown.
    contributionHeader.visibility = if (!model.showContributionsDropdown) View.VISIBLE else View.GONE
    contributionHeader.setModel(SchwabUIHeaderViewModel(model.contributionHeader))

    val contributionTypeDropdownTextLayout = this.contributionTypeDropdownTextLayout
    contributionTypeDropdownTextLayout.visibility = if (model.showContributionsDropdown) View.VISIBLE else View.GONE
    contributionTypeDropdownTextLayout.hint = model.contributionSelectorHint
    contributionTypeDropdownTextLayout.isErrorEnabled = model.showMissingContributionTypeSelectionError
    contributionTypeDropdownTextLayout.error =
            if (model.showMissingContributionTypeSelectionError) contributionTypeDropdownTextLayout.context.getString(
                R.string.rdc_missing_type_selection_label
            )
            else null

    val contributionTypeDropdownText = this.contributionTypeDropdownText
    // ArrayAdapter shows each model entry using its toString text.
    contributionTypeDropdownText.setAdapter(ArrayAdapter(
        contributionTypeDropdownText.context,
        R.layout.schwab_ui_dropdown_item,
        model.listOfContributionTypeSelectionModels
    ))

    // Passing false skips filtering, so the label is shown without narrowing the dropdown's list
    // to entries that match it.
    contributionTypeDropdownText.setText(model.currentDropdownSelectionLabel, false)

    // Both amounts are required; if either one is null, the whole contributions group is hidden.
    if (model.ytdAmount != null && model.remainingAmount != null) {
        val selectedYearAmount = this.selectedYearAmount
        selectedYearAmount.text = TextFormatter.formatAsCurrency(model.ytdAmount)
        this.remainingAmount.text = TextFormatter.formatAsCurrency(model.remainingAmount)
        val contributionsGroup = this.contributionsGroup
        contributionsGroup.visibility = View.VISIBLE
    } else {
        val contributionsGroup = this.contributionsGroup
        contributionsGroup.visibility = View.GONE
    }

    // The lambda captures this render's model, so a clicked position is resolved against the list
    // the adapter was just built from.
    contributionTypeDropdownText.setOnItemClickListener { parent, view, position, id ->
        notifyContributionTypeSelected(contributionTypeSelectionListener, model, parent, view, position, id)
    }
}
