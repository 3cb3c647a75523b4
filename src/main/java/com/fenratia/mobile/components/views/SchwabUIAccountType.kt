/*
 * Lists account categories. The number given to each constant is a constructor parameter only and
 * is not kept as a property.
 */
package com.fenratia.mobile.components.views

enum class SchwabUIAccountType(type: Int) {
    UNSELECTED(0),
    BROKERAGE(1),
    BANK(2),
    AFFILIATE(3),
    DIGITAL(4),
    EXTERNAL(5),
    ROBO(6),
    CUSTOM(7),
    VIEW_ONLY(8)
}
