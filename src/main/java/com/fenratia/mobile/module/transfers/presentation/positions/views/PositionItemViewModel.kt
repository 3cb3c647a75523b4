/*
 * Holds the position rows that PositionItemSection counts and binds.
 */
package com.fenratia.mobile.module.transfers.presentation.positions.views

data class PositionItemViewModel(val itemData: List<ItemData>)
