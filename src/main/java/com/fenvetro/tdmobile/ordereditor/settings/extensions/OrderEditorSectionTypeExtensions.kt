/*
 * Gives each order-editor section type two values: the cellId of its CellType in the customization
 * view model, and a localized title. The cellId is offered both as a function and as a property.
 * The title is resolved through a caller-supplied Context.
 */
package com.fenvetro.tdmobile.ordereditor.settings.extensions

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationViewModel
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSectionType

/**
 * The when is exhaustive with no else branch, so a new section type must be mapped here before the
 * code compiles.
 */
fun OrderEditorSectionType.getCellId() = when (this) {
    OrderEditorSectionType.RULES -> OrderEditorCustomizationViewModel.CellType.RULES.cellId
    OrderEditorSectionType.EXCHANGE_SELECTOR -> OrderEditorCustomizationViewModel.CellType.EXCHANGE_SELECTOR.cellId
    OrderEditorSectionType.TAX_LOT_METHOD -> OrderEditorCustomizationViewModel.CellType.TAX_LOT_METHOD.cellId
    // The names differ here: RISK_PROFILE maps to the RISK_GRAPH cell type, not to a same-named
    // entry.
    OrderEditorSectionType.RISK_PROFILE -> OrderEditorCustomizationViewModel.CellType.RISK_GRAPH.cellId
    OrderEditorSectionType.DESCRIPTION -> OrderEditorCustomizationViewModel.CellType.DESCRIPTION.cellId
    OrderEditorSectionType.PRICE_SLIDER -> OrderEditorCustomizationViewModel.CellType.PRICE_SLIDER.cellId
    OrderEditorSectionType.BALANCES -> OrderEditorCustomizationViewModel.CellType.BALANCES.cellId
}

// The getter gets its own JVM name: getCellId() above has the same signature.
@get:JvmName("getCellIdValue")
val OrderEditorSectionType.cellId: Int
    get() = getCellId()

/**
 * Strings come from context.getString, so the text follows that Context's resources and locale.
 * RULES uses the condition-section string rather than one named after rules.
 */
fun OrderEditorSectionType.getTitle(context: Context): String = when (this) {
    OrderEditorSectionType.RULES -> context.getString(R.string.condition_section_text)
    OrderEditorSectionType.EXCHANGE_SELECTOR -> context.getString(R.string.exchange_selector)
    OrderEditorSectionType.TAX_LOT_METHOD -> context.getString(R.string.tax_lot_method)
    OrderEditorSectionType.RISK_PROFILE -> context.getString(R.string.risk_profile)
    OrderEditorSectionType.DESCRIPTION -> context.getString(R.string.order_description)
    OrderEditorSectionType.PRICE_SLIDER -> context.getString(R.string.market_price_slider)
    OrderEditorSectionType.BALANCES -> context.getString(R.string.account_balances)
}
