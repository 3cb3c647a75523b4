/*
 * Single-method functional interface receiving the PositionButtonType of a clicked button, so
 * callers can pass a lambda.
 */
package com.fenvetro.tdmobile.positions

fun interface OnPositionButtonClickListener {
    fun onPositionButtonClicked(type: PositionButtonType)
}
