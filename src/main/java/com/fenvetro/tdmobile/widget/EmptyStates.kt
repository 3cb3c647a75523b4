/*
 * Shows an empty-state message: a centred icon above centred text, padded by the standard margin
 * on every side. EmptyState is the Compose entry point. setEmptyStateContent puts it into a
 * classic ComposeView, wraps it in the given TDTheme and ties disposal to the view tree's
 * lifecycle.
 */
package com.fenvetro.tdmobile.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

/**
 * With no arguments it shows the attention drawable and empty text. Pass a different drawable
 * resource id through icon to change the picture.
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = R.drawable.attention
) {
    // The caller's modifier comes first, so the fixed wrap, full width and padding are applied
    // after anything the caller sets.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.standard_margin),
                vertical = dimensionResource(id = R.dimen.standard_margin),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The accessibility description stays the same whatever icon is passed.
        Image(
            painter = painterResource(icon),
            contentDescription = "Attention"
        )

        Text(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.medium_margin)),
            text = text,
            color = TDTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = TDTheme.typography.body1TextView
        )
    }
}

/**
 * Only the text can be set here, so views that use this helper always get the default icon and
 * modifier.
 */
fun setEmptyStateContent(composeView: ComposeView, theme: TDApplicationTheme, text: String) {
    // With this strategy the composition is disposed when the hosting view tree's lifecycle is
    // destroyed, not when the view is detached. It is set before setContent so that it governs the
    // composition created by that call.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
        // Provides TDTheme.colors and typography for the chosen theme; EmptyState reads both.
        TDTheme(theme) {
            EmptyState(
                text = text,
            )
        }
    }
}
