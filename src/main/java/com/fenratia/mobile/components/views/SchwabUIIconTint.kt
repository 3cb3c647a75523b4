/*
 * Lists icon tints. The number given to each constant is a constructor parameter only and is not
 * stored.
 */
package com.fenratia.mobile.components.views

enum class SchwabUIIconTint(type: Int) {
    LIGHT(0),
    DARK(1),
    UNSELECTED(2)
}
