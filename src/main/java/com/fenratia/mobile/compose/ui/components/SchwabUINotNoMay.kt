/*
 * Provides two Compose pieces for brokerage disclosures: a single bold caption line, and a
 * disclosure block whose title and body are rendered from HTML. The block keeps one piece of
 * state, the link the user last tapped. While that state is non-null, a confirmation alert is
 * shown. Continuing opens the link with an ACTION_VIEW intent, and every way out of the alert
 * clears the state so that it closes.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUINotNoMay {

    const val TEMPLATE_COMPATIBILITY = "Monitor"

    /**
     * Draws one bold, caption-sized line. The default modifier pads the line and fills the width;
     * passing any modifier replaces both of those.
     */
    @Composable
    fun Show(
        modifier: Modifier = Modifier
            .padding(Everest.padding.medium)
            .fillMaxWidth(),
        model: SchwabUINotNoMayViewModel? = null
    ) {
        val startText = model?.text ?: "Brokerage Products: Not FDIC Insured \u2022 No Bank Guarantee \u2022 May Lose Value"
        Text(
            modifier = modifier,
            text = startText,
            color = Everest.colors.tokens.textPrimary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = Everest.fonts.caption1
        )
    }

    @Composable
    fun DisclaimerText(
        modifier: Modifier = Modifier
            .background(Everest.colors.tokens.backgroundSecondary),
        title: String = stringResource(id = R.string.everest_disclosure_title),
        text: String = stringResource(id = R.string.everest_disclosure_text, stringResource(id = R.string.everest_copyright_year)),
        titleContentDescription: String = stringResource(id = R.string.everest_disclosure_content_description_title),
        bodyTextContentDescription: String = stringResource(id = R.string.everest_disclosure_content_description_body, stringResource(id = R.string.everest_copyright_year))
    ) {
        // Remembered across recompositions, and null means no dialog. A tap on a link in either
        // the title or the body stores that link, and a later tap replaces it.
        var externalLinkToConfirm by remember { mutableStateOf<String?>(null) }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title or text skips that block entirely, so passing "" for both leaves only
            // the column's background.
            if (title.isNotEmpty()) {
                SchwabUIHtmlText.Caption1(
                    html = title,
                    modifier = Modifier
                        .background(Everest.colors.tokens.backgroundSecondary)
                        .fillMaxWidth()
                        .padding(
                            start = Everest.padding.medium,
                            end = Everest.padding.medium,
                            top = Everest.padding.small
                        ),
                    contentDescription = titleContentDescription,
                    color = Everest.colors.tokens.textPrimary,
                    onLinkClick = { link -> externalLinkToConfirm = link }
                )
            }
            if (text.isNotEmpty()) {
                // The body uses the secondary text colour and adds bottom padding, so the block
                // ends with medium spacing.
                SchwabUIHtmlText.Caption2(
                    html = text,
                    modifier = Modifier
                        .background(Everest.colors.tokens.backgroundSecondary)
                        .fillMaxWidth()
                        .padding(
                            start = Everest.padding.medium,
                            end = Everest.padding.medium,
                            top = Everest.padding.small,
                            bottom = Everest.padding.medium
                        ),
                    contentDescription = bodyTextContentDescription,
                    color = Everest.colors.tokens.textSecondary,
                    onLinkClick = { link -> externalLinkToConfirm = link }
                )
            }

            // The context is read here, during composition, because the button actions run later,
            // outside composition, where composition locals cannot be read.
            externalLinkToConfirm?.let { url ->
                val context = androidx.compose.ui.platform.LocalContext.current
                SchwabUIAlert.Alert(
                    modifier = Modifier,
                    text = stringResource(id = R.string.everest_external_link_confirmation_dialog),
                    confirmButton = {
                        SchwabUIButton.ButtonTertiary(
                            text = stringResource(id = R.string.everest_external_link_confirmation_dialog_continue_button),
                            action = {
                                try {
                                    // Reads the current state at click time. If no app can open
                                    // the link, the exception is swallowed and the state is still
                                    // cleared below, so the dialog closes either way.
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalLinkToConfirm)))
                                } catch (_: ActivityNotFoundException) {
                                    // Avoid crashing if no app can handle the link
                                }
                                externalLinkToConfirm = null
                            }
                        )
                    },
                    dismissButton = {
                        SchwabUIButton.ButtonTertiary(
                            text = stringResource(id = R.string.everest_external_link_confirmation_dialog_cancel_button),
                            action = { externalLinkToConfirm = null }
                        )
                    },
                    onDismissRequestAction = { externalLinkToConfirm = null }
                )
            }
        }
    }
}
