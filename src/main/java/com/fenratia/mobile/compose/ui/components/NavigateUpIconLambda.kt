/*
 * Holds one composable lambda that draws the Material default back-arrow vector as an Icon.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Navigate-up arrow icon.
 */
object NavigateUpIconLambda {

    /**
     * Navigate up is the label screen readers announce.
     */
    val content: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Navigate up")
    }
}
