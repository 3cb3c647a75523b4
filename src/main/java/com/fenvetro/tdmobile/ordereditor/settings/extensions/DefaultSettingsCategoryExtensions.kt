/*
 * Maps each default-settings category to the cellId of its matching CellType in the customization
 * view model. The mapping is offered both as a function and as a property.
 */
package com.fenvetro.tdmobile.ordereditor.settings.extensions

import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingsCategory
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationViewModel

/**
 * The when has no else branch and is used as an expression. A new category therefore fails to
 * compile until it is mapped here.
 */
fun DefaultSettingsCategory.getCellId() = when (this) {
    DefaultSettingsCategory.STOCKS -> OrderEditorCustomizationViewModel.CellType.STOCK_DEFAULTS.cellId
    DefaultSettingsCategory.OPTIONS -> OrderEditorCustomizationViewModel.CellType.OPTIONS_DEFAULTS.cellId
    DefaultSettingsCategory.FUTURES -> OrderEditorCustomizationViewModel.CellType.FUTURES_DEFAULTS.cellId
    DefaultSettingsCategory.FUTURES_OPTIONS -> OrderEditorCustomizationViewModel.CellType.FUTURES_OPTIONS_DEFAULTS.cellId
    DefaultSettingsCategory.FOREX -> OrderEditorCustomizationViewModel.CellType.FOREX_DEFAULTS.cellId
}

// The getter gets its own JVM name: getCellId() above has the same signature.
@get:JvmName("getCellIdValue")
val DefaultSettingsCategory.cellId: Int
    get() = getCellId()
