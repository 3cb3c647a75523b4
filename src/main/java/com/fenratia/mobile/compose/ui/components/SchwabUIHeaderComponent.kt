/*
 * Gives each section-header variant a one-call entry point on the SchwabUIHeader object, mostly by
 * forwarding the caller's text and modifier to header functions in the same package under their
 * parameter names. The info and action variants pass a trailing slot into
 * SchwabUIHeaderWithAction: an icon button or a tappable body text. The keyline variant passes a 4
 * by 16 dp bar in the caller's color as the inline icon. SubheadHeader alone builds its own
 * layout, stacking a detail-text header over a row of subhead labels on the secondary background.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Section headers as one object, each variant built on the header functions in SchwabUIHeader.kt.
 */
object SchwabUIHeader {

    /**
     * Forwards text as title; every other option keeps the callee's default.
     */
    @Composable
    fun BasicHeader(text: String, modifier: Modifier = Modifier) =
        SchwabUIHeader(title = text, modifier = modifier)

    @Composable
    fun DetailTextHeader(headerText: String, detailText: String, modifier: Modifier = Modifier) =
        SchwabUIHeaderWithDetailText(title = headerText, detailText = detailText, modifier = modifier)

    /** Header with an info icon at the end that calls [onClickBottomSheetTrigger]. */
    @Composable
    fun InfoHeader(
        headerText: String,
        onClickBottomSheetTrigger: () -> Unit,
        infoIconContentDescription: String?,
        modifier: Modifier = Modifier,
    ) = SchwabUIHeaderWithAction(title = headerText, modifier = modifier) {
        // The whole icon button calls onClickBottomSheetTrigger; a null infoIconContentDescription
        // leaves the icon with no spoken label.
        IconButton(onClick = onClickBottomSheetTrigger) {
            Icon(Icons.Outlined.Info, contentDescription = infoIconContentDescription, tint = Everest.colors.tokens.iconPrimary)
        }
    }

    /** Header with a tappable [actionHeaderText] at the end. */
    @Composable
    fun ActionHeader(
        headerText: String,
        actionHeaderText: String,
        onActionTextClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) = SchwabUIHeaderWithAction(title = headerText, modifier = modifier) {
        // The clickable modifier sits on the text itself, so the tap area is only as large as the
        // rendered action text.
        SchwabUIText.Body(
            modifier = Modifier.clickable(onClick = onActionTextClick),
            text = actionHeaderText,
            color = Everest.colors.tokens.activeEnabled,
            minLines = 1,
        )
    }

    /** Keyline header: a bar in [foregroundColor] before the title. */
    @Composable
    fun KeylineHeader(headerText: String, foregroundColor: Color, modifier: Modifier = Modifier) =
        SchwabUIKeylineHeader(sectionTitle = headerText, modifier = modifier, inlineIcon = {
            Box(Modifier.size(width = 4.dp, height = 16.dp).background(foregroundColor))
        })

    /** Header with detail text and a row of up to three subhead labels below it. */
    @Composable
    fun SubheadHeader(
        headerText: String,
        detailText: String,
        subheadText1: String? = null,
        subheadText2: String? = null,
        subheadText3: String? = null,
        modifier: Modifier = Modifier,
    ) = Column(modifier = modifier.background(Everest.colors.tokens.backgroundSecondary)) {
        // Called without the Column's modifier, so the caller's size and padding apply to the
        // Column around both lines.
        SchwabUIHeaderWithDetailText(title = headerText, detailText = detailText)
        Row(Modifier.fillMaxWidth().padding(horizontal = Everest.padding.large, vertical = Everest.padding.xSmall)) {
            // listOfNotNull drops null labels and keeps the order 1, 2, 3. Each remaining label
            // takes weight 1, so with subheadText1 and subheadText3 set they split the row in
            // half, and a single label fills it. An empty string is not null and still takes its
            // share.
            listOfNotNull(subheadText1, subheadText2, subheadText3).forEach {
                SchwabUIText.Subhead(modifier = Modifier.weight(1f), text = it, color = Everest.colors.tokens.textSecondary)
            }
        }
    }
}
