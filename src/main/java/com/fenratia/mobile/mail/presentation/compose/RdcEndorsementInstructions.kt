package com.fenratia.mobile.mail.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUIHtmlText

/**
 * How to endorse the check for the selected check type and account type. The text comes from
 * string resources and may hold simple HTML markup, so it is rendered as HTML.
 */
@Composable
internal fun RdcEndorsementInstructions(
    endorsementPresentationModel: String,
    modifier: Modifier = Modifier,
) {
    SchwabUIHtmlText.Subhead(
        html = endorsementPresentationModel,
        modifier = modifier,
    )
}
