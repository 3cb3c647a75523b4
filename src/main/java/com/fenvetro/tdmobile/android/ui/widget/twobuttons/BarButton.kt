/*
 * Describes a bar button's title, view id, visibility, enabled state and style.
 */
package com.fenvetro.tdmobile.android.ui.widget.twobuttons

import androidx.annotation.IdRes

interface BarButton {

    var title: String

    @get:IdRes
    val id: Int

    var visible: Boolean

    var enabled: Boolean

    val style: BarButtonStyle
}
