/*
 * Builds the cell view models for the pinned-accounts settings list: account rows, two section
 * headers with their empty-state placeholders, and a header and checkbox row. Strings and colors
 * are resolved through resourceProvider, which is the only state the methods share. Each cell gets
 * a fixed id from CellId. Account rows are numbered by their list position instead. The caller
 * decides which cells to show and in what order.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.CheckboxCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.HeaderCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TextCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TwoLineVisibilityCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TwoLineVisibilityCellViewModel

class CellFactory(private val resourceProvider: ResourceProvider) {

    /**
     * Each account's id is ACCOUNT_CELL_ID_PREFIX plus its index, so the account at index 2 gets
     * id 102. An empty list yields an empty list. Every row starts unchecked, enabled and
     * draggable. The lambdas capture the specific AccountItem, so the caller's callbacks learn
     * which account was toggled or tapped while disabled.
     */
    fun createAccountCells(
        accounts: List<AccountItem>,
        onCheckedChanged: (Boolean, AccountItem) -> Unit,
        onDisabledCheckboxClicked: (AccountItem) -> Unit
    ) = accounts.indices.map { CellId.ACCOUNT_CELL_ID_PREFIX + it }
        .zip(accounts)
        .map { (id, accountItem) ->
            TwoLineVisibilityCellViewModel(
                TwoLineVisibilityCellModel(
                    id = id,
                    title = accountItem.title,
                    description = accountItem.subtitle,
                    isChecked = false,
                    isCheckboxEnabled = true,
                    isDragIconVisible = true,
                    onChecked = { isChecked -> onCheckedChanged(isChecked, accountItem) },
                    onDisabledClicked = { onDisabledCheckboxClicked(accountItem) }
                )
            )
        }

    /**
     * The literal 3 is passed as the format argument of the pinned_accounts_max string. The header
     * button stays hidden and has empty text.
     */
    fun createPinnedHeaderCell() = HeaderCellViewModel(
        HeaderCellModel(
            id = CellId.PINNED_HEADER,
            title = resourceProvider.getString(R.string.pinned_accounts_max, 3),
            buttonText = "",
            isButtonVisible = false
        )
    )

    /**
     * The placeholder uses the two-line item height, which appears to match the height of the
     * account rows it stands in for.
     */
    fun createPinnedEmptyCell() = TextCellViewModel(
        TextCellModel(
            id = CellId.PINNED_EMPTY_TEXT,
            text = resourceProvider.getString(R.string.no_pinned_accounts),
            textColor = resourceProvider.getColor(R.attr.secondaryTextColorNoState),
            height = R.dimen.visibility_two_line_list_item_height
        )
    )

    fun createNotPinnedHeaderCell() = HeaderCellViewModel(
        HeaderCellModel(
            id = CellId.NOT_PINNED_HEADER,
            title = resourceProvider.getString(R.string.not_pinned),
            buttonText = "",
            isButtonVisible = false
        )
    )

    fun createNotPinnedEmptyCell() = TextCellViewModel(
        TextCellModel(
            id = CellId.NOT_PINNED_EMPTY_TEXT,
            text = resourceProvider.getString(R.string.no_available_accounts_to_pin),
            textColor = resourceProvider.getColor(R.attr.secondaryTextColorNoState),
            height = R.dimen.visibility_two_line_list_item_height
        )
    )

    /**
     * This is the only header with a visible button. The click handler is assigned through apply
     * after the model is constructed, not passed to its constructor.
     */
    fun createCheckboxHeaderCell(onClicked: () -> Unit) = HeaderCellViewModel(
        HeaderCellModel(
            id = CellId.CHECKBOX_HEADER,
            title = resourceProvider.getString(R.string.accounts),
            buttonText = resourceProvider.getString(R.string.reset),
            isButtonVisible = true
        ).apply { this.onClicked = onClicked }
    )

    /**
     * The checkbox always starts unchecked. Its state changes are reported only through onChecked.
     */
    fun createCheckboxCell(onChecked: (Boolean) -> Unit) = CheckboxCellViewModel(
        CheckboxCellModel(
            id = CellId.CHECKBOX,
            title = resourceProvider.getString(R.string.show_pinned_accounts),
            description = resourceProvider.getString(R.string.show_pinned_accounts_description),
            isChecked = false,
            onChecked = onChecked
        )
    )


    /**
     * The fixed ids run from 1 to 6. Account ids are never below 100, so the two ranges cannot
     * collide.
     */
    object CellId {
        const val PINNED_HEADER = 2
        const val NOT_PINNED_HEADER = 3
        const val CHECKBOX = 4
        const val PINNED_EMPTY_TEXT = 5
        const val NOT_PINNED_EMPTY_TEXT = 6
        const val ACCOUNT_CELL_ID_PREFIX = 100
        const val CHECKBOX_HEADER = 1
    }
}
