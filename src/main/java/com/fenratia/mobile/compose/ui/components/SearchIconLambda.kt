package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenratia.mobile.compose.R

/**
 * Sample slot fun to pass SearchIcon as a Composable argument
 */
object SearchIconLambda {

    /**
     * Used inside the search button slot; the description gives screen readers a label.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_schwabui_search),
            contentDescription = "Search",
        )
    }
}
