/*
 * Draws the disclosures block at the foot of a transfers status screen: an optional framed,
 * clickable disclosures headline, then a disclaimer, then an optional footnote caption.
 * DisclosureFootnote owns the layout and theme and decides whether to embed
 * DisclosureAndFootnotesTitle, passing its navigation callback straight through as that title's
 * click handler.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenratia.mobile.compose.ui.components.SchwabUIDivider
import com.fenratia.mobile.compose.ui.components.SchwabUINotNoMay
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.transfers.R

//region Disclosure Composable
@Composable
fun DisclosureAndFootnotesTitle(
    disclosureFootnoteNavigation: () -> Unit
) {
    // The whole column, both dividers included, is the click target, so a tap anywhere in the
    // framed area invokes disclosureFootnoteNavigation; the test tag lets UI tests find it.
    Column(
        modifier = Modifier
            .testTag("disclosuresAndFootnotesTitle")
            .clickable(onClick = disclosureFootnoteNavigation),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dividers above and below frame the headline, and only the headline carries the medium
        // padding.
        SchwabUIDivider.Secondary()
        SchwabUIText.Headline(
            text = stringResource(R.string.transfers_disclosures_title),
            modifier = Modifier.padding(Everest.padding.medium)
        )
        SchwabUIDivider.Secondary()
    }
}

@Composable
fun DisclosureFootnote(
    @StringRes footnoteResId: Int? = R.string.compliance_number_resId,
    showDisclosuresTitle: Boolean = false,
    disclosureFootnoteNavigation: (() -> Unit)? = null
) {
    Everest(Theme.UNIFIED) {
        Column(
            modifier = Modifier
                .padding(top = Everest.padding.large)
                .background(Everest.colors.tokens.backgroundSecondary)
                .testTag("transfersDisclosure"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title needs both a true flag and a callback: showDisclosuresTitle = true with a
            // null callback shows no title, since the title would have nothing to call when
            // clicked.
            if (showDisclosuresTitle && disclosureFootnoteNavigation != null) {
                DisclosureAndFootnotesTitle(disclosureFootnoteNavigation)
            }
            // The disclaimer is drawn on every call, whatever the arguments.
            SchwabUINotNoMay.DisclaimerText()

            // Passing null for footnoteResId drops the caption; left at its default it shows the
            // compliance_number_resId string, padded on start, end and bottom but not on top.
            footnoteResId?.let {
                SchwabUIText.Caption2(
                    text = stringResource(id = footnoteResId),
                    color = Everest.colors.tokens.textSecondary,
                    modifier = Modifier.padding(
                        start = Everest.padding.medium,
                        end = Everest.padding.medium,
                        bottom = Everest.padding.medium
                    )
                )
            }
        }
    }
}
//endregion
