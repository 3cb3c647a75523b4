package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model

/**
 * What the rows of the position details table show: the position itself, its open trades or its
 * tax lots. The chosen type is stored by [name].
 */
enum class PositionDataSourceType {
    POSITION_ITEM,
    OPEN_TRADE_ITEM,
    TAX_LOT_ITEM;

    companion object {
        @JvmStatic
        fun getDefault(): PositionDataSourceType = POSITION_ITEM

        /**
         * Returns null for a name that is not one of the types, e.g. one stored by another version.
         */
        @JvmStatic
        fun getByName(name: String): PositionDataSourceType? = entries.firstOrNull { it.name == name }
    }
}
