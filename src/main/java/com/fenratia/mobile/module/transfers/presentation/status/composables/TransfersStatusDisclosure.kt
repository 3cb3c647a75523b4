/*
 * Draws the transfers status disclosure footer as a column that fills the remaining space on the
 * secondary background. The column holds a bold footnote message followed by a caption in the
 * secondary text color. Both texts come from string resources, and the column carries a test tag
 * that UI tests can find.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R

@Composable
fun DisclosureFootnote() {
    Column(
        modifier = Modifier
            .padding(top = Everest.padding.xxxxLarge)
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundSecondary)
            .padding(horizontal = Everest.padding.medium)
            .testTag("transfersDisclosure"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SchwabUIText.Footnote(
            modifier = Modifier.padding(top = Everest.padding.small),
            text = stringResource(R.string.transfers_status_disclosure_message),
            fontWeight = FontWeight.Bold,
            letterSpacing = Everest.letterSpacing.looser
        )

        SchwabUIText.Caption2(
            text = stringResource(R.string.transfers_status_disclosure_number_key),
            modifier = Modifier.padding(vertical = Everest.padding.small),
            color = Everest.colors.tokens.textSecondary
        )
    }
}
