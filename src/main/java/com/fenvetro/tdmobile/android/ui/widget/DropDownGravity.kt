package com.fenvetro.tdmobile.android.ui.widget

/**
 * Horizontal alignment of a [DropDownMenu] popup against its anchor; AUTO picks END when the popup
 * fits on screen that way, START otherwise.
 */
enum class DropDownGravity {
    AUTO,
    START,
    END
}
