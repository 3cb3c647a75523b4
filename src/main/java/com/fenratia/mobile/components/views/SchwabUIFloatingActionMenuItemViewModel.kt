/*
 * Label, drawable resource id and optional tap callback for one menu row.
 */
package com.fenratia.mobile.components.views

import androidx.annotation.DrawableRes

data class SchwabUIFloatingActionMenuItemViewModel(

    val label: String,

    @DrawableRes
    val icon: Int,

    val action: (() -> Unit)? = null

)
