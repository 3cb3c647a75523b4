/*
 * The background comes from ThemeManager for selectableItemBackground and the text style from
 * Body2TextView; the class is open and both values are mutable.
 */
package com.fenvetro.tdmobile.android.ui.widget.twobuttons

import android.content.Context
import androidx.appcompat.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

open class DefaultBarButtonStyle(context: Context) : BarButtonStyle {

    override var backgroundId = ThemeManager.getRes(context, R.attr.selectableItemBackground)

    override var textStyleId = com.fenvetro.tdmobile.android.R.style.Body2TextView
}
