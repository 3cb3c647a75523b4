package com.fenvetro.tdmobile.positions

/**
 * Buttons of the position details button bar whose clicks are handed to an
 * [OnPositionButtonClickListener] instead of being handled by the bar itself.
 */
enum class PositionButtonType {
    VIEW_LOT_DETAILS,
}
