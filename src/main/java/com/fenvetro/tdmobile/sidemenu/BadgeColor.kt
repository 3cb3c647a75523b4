package com.fenvetro.tdmobile.sidemenu

/**
 * Colour of a [Badge] chip. The profit/loss values follow the sign of the value shown; the side
 * menu maps them to the buy and sell colours of the theme.
 */
enum class BadgeColor {
    DEFAULT,
    PL_POSITIVE,
    PL_NEGATIVE,
}
