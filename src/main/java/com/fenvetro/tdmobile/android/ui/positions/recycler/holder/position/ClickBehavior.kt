package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position

/**
 * What a tap on a position row does: nothing, open the position details, or expand/collapse the
 * row's children.
 */
enum class ClickBehavior {
    NONE,
    CLICK,
    EXPAND_OR_COLLAPSE
}
