/*
 * Draws a thin rounded bar as an empty Spacer painted in the theme's divider color. Its height and
 * corner radius come from dimension resources, and the show flag picks between two width rules.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

/**
 * show : True if the bar fills the whole width, otherwise it takes 92% of it.
 */
@Composable
internal fun HighLowBar(show: Boolean) {

    // clip comes before background so the fill is painted inside the rounded shape; if the order
    // were swapped, the colored corners would stay square.
    Spacer(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.hld_bar_corner_radius)))
            .background(color = TDTheme.colors.dividerOnPrimaryBackground)
            .conditional(show) { fillMaxWidth() }
            .conditional(!show) { fillMaxWidth(0.92f) }
            .height(dimensionResource(R.dimen.hld_bar_height))
    )

}
