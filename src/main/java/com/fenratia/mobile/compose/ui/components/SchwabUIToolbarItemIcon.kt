/*
 * Draws a toolbar item's icon from its model's drawable resource, tinted with the activeEnabled
 * token and described by the model's content description.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenratia.mobile.compose.ui.components.SchwabUIToolbarView.SchwabUIToolbarItemModel
import com.fenratia.mobile.compose.ui.foundation.Everest

class SchwabUIToolbarItemIcon(private val model  : SchwabUIToolbarItemModel) {

    @Composable
    fun renderIcon() {
        // The icon is asserted non-null, so a model without an icon throws a NullPointerException
        // here.
        Icon(
            painter = painterResource(model.icon!!),
            contentDescription = model.contentDescription,
            tint = Everest.colors.tokens.activeEnabled
        )
    }
}
