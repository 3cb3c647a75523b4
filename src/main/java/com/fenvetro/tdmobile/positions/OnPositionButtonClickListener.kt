package com.fenvetro.tdmobile.positions

/**
 * Receives which position button was pressed.
 */
interface OnPositionButtonClickListener {
    fun onPositionButtonClicked(type: PositionButtonType)
}
