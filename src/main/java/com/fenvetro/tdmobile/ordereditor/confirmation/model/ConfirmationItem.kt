/*
 * Models the confirmation list as a closed set of item subtypes. Each subtype passes a fixed
 * viewType constant to the base class, so a list adapter can choose a layout from viewType alone.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation.model

import androidx.annotation.ColorRes

sealed class ConfirmationItem(val viewType: Int) {
    /**
     * The four constants must stay distinct, because each one names a separate view type.
     */
    companion object {
        const val TYPE_TYPE_ITEM = 0
        const val TYPE_DESCRIPTION_ITEM = 1
        const val TYPE_ROW_ITEM = 2
        const val TYPE_SPACE_ITEM = 3
    }

    data class TypeItem(
            val value: String
    ) : ConfirmationItem(viewType = TYPE_TYPE_ITEM)

    data class DescriptionItem(
            val name: String,
            val value: String,
            @ColorRes val backgroundColorResId: Int,
            val isRoundTopCorners: Boolean,
            val isRoundBottomCorners: Boolean,
            val isDividerVisible: Boolean
    ) : ConfirmationItem(viewType = TYPE_DESCRIPTION_ITEM)

    /**
     * Corner, divider and padding flags place the row within a group. The nested fee list may be
     * empty.
     */
    data class RowItem(
            val id: Int,
            val name: String,
            val value: String,
            val isRoundTopCorners: Boolean,
            val isRoundBottomCorners: Boolean,
            val isDividerVisible: Boolean,
            val isFullDividerVisible: Boolean,
            val isCollapsed: Boolean,
            val isBottomPaddingVisible: Boolean,
            @ColorRes val backgroundColorResId: Int,
            val fees: List<FeeItem>) : ConfirmationItem(viewType = TYPE_ROW_ITEM)

    /**
     * One shared instance is enough because a spacer carries no data.
     */
    object SpaceItem : ConfirmationItem(viewType = TYPE_SPACE_ITEM)
}
