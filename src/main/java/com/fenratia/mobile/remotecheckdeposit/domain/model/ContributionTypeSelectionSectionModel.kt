/*
 * Immutable state of a contribution-type picker: the dropdown label, options and hint, a
 * missing-selection error flag, a loading flag, the chosen contribution, ytdAmount and remaining
 * amounts, and display toggles.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

import java.math.BigDecimal

/**
 * Defaults describe an empty, non-loading picker with no selection and no error, where the
 * dropdown is the only toggle switched on.
 */
data class ContributionTypeSelectionSectionModel(
    val currentDropdownSelectionLabel: String = "",
    val listOfContributionTypeSelectionModels: List<StepOneContributionTypeSelectionModel> = emptyList(),
    val showMissingContributionTypeSelectionError: Boolean = false,
    val ytdAmount: BigDecimal? = null,
    val remainingAmount: BigDecimal? = null,
    val contributionSelectorHint: String = "",
    val loading: Boolean = false,
    val selectedContribution: StepTwoContributionDataModel? = null,
    val showSepContributionInfoMessage: Boolean = false,
    val showContributionsDropdown: Boolean = true,
    val contributionHeader: String = "",
)
