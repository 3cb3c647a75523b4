package com.fenvetro.tdmobile.sidemenu

/**
 * Handles badge appearance on [SideMenuButton]
 *
 * @property value The text that will be displayed inside the chip
 * @property color The colour of the chip
 */
data class Badge(val value: String, val color: BadgeColor = BadgeColor.DEFAULT) {
    /**
     * Shows the number as its decimal text, for example 5 becomes "5", and always uses the default
     * colour.
     */
    constructor(value: Int) : this(value.toString())
}
