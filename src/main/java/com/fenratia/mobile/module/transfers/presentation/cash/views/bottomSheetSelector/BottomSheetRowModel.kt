/*
 * Row data: the label, the checkmark flag, and the value handed to action on a tap.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views.bottomSheetSelector

data class BottomSheetRowModel (
        val text: String,
        val isSelected: Boolean,
        val retValue: String,
        var action: ((String)->Unit)?
)
