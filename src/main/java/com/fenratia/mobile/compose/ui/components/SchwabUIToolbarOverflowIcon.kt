/*
 * Draws the ic_schwabui_three_dots_v drawable with the content description "Menu", tinted with the
 * activeEnabled token and sized to follow the device font scale.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

class SchwabUIToolbarOverflowIcon(private val configuration : Configuration) {

    @Composable
    fun renderOverflowIcon() = Icon(
        painter = painterResource(id = R.drawable.ic_schwabui_three_dots_v),
        contentDescription = "Menu",
        modifier = Modifier.size(size = Everest.spacing.large * configuration.fontScale),
        tint = Everest.colors.tokens.activeEnabled
    )
}
