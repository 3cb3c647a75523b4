package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position

/**
 * How a row shows its selection checkbox: HIDDEN never shows it; VISIBLE_OR_INVISIBLE shows it when
 * the row can be selected and otherwise keeps its space empty.
 */
enum class CheckboxBehavior {
    HIDDEN,
    VISIBLE_OR_INVISIBLE
}
