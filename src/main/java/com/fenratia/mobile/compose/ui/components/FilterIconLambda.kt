/*
 * Holds a single reusable composable lambda that draws the filter drawable as an Icon, placed
 * inside the toolbar filter button.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenratia.mobile.compose.R

/**
 * A default experience of Filter Icon.
 */
object FilterIconLambda {

    /**
     * Screen readers announce the icon as Filter.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_schwabui_filter),
            contentDescription = "Filter",
        )
    }
}
