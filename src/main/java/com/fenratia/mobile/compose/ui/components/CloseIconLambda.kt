/*
 * Holds a single reusable composable lambda that draws the close drawable as an Icon, used inside
 * the clear button.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenratia.mobile.compose.R

/**
 * A default experience of Close Icon.
 */
object CloseIconLambda {

    /**
     * Screen readers announce the icon as Clear.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_schwabui_close),
            contentDescription = "Clear",
        )
    }
}
