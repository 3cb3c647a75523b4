/*
 * Holds a bar button's background drawable and text appearance style as resource ids.
 */
package com.fenvetro.tdmobile.android.ui.widget.twobuttons

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

interface BarButtonStyle {

    @get:DrawableRes
    var backgroundId: Int

    @get:StyleRes
    var textStyleId: Int
}
