package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * FDIC signage shown next to bank (deposit) accounts: the FDIC logo followed by the bank label.
 * Screen readers hear the label and the FDIC tagline as one announcement, the same text the
 * screens announce when the sign appears.
 */
object SchwabUIFdic {
    @Composable
    fun Sign(modifier: Modifier = Modifier) {
        val label = stringResource(R.string.everest_fdic_sign_bank_label)
        val tagline = stringResource(R.string.everest_fdic_tagline_content_description)
        Row(
            modifier = modifier.clearAndSetSemantics {
                contentDescription = listOf(label, tagline).joinToString()
            },
            horizontalArrangement = Arrangement.spacedBy(Everest.spacing.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_schwabui_fdic_logo),
                contentDescription = null,
                modifier = Modifier.padding(vertical = Everest.spacing.xxxSmall),
                tint = Everest.colors.tokens.iconPrimary,
            )
            Text(
                text = label,
                style = Everest.fonts.caption1,
                color = Everest.colors.tokens.textSecondary,
            )
        }
    }

    /**
     * The sign's standard placement: full width with the theme's horizontal padding.
     */
    @Composable
    fun Modifier.defaultFdicSignModifier(): Modifier =
        fillMaxWidth().padding(horizontal = Everest.padding.medium)
}
