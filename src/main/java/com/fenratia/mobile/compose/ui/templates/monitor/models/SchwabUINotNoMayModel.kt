package com.fenratia.mobile.compose.ui.templates.monitor.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.compose.R

/**
 * Configuration model for a disclosure section.
 *
 * This data class holds the title, the body and their accessibility content descriptions.
 *
 * @property title The title text of the disclosure section
 * @property body The body text of the disclosure section
 * @property contentDescriptionTitle Accessibility content description for the title
 * @property contentDescriptionBody Accessibility content description for the body
 * @property modifier Optional [Modifier] for customizing the composable's layout and appearance
 */
data class SchwabUINotNoMayModel(
    val title: String,
    val body: String,
    val contentDescriptionTitle: String,
    val contentDescriptionBody: String,
    val modifier: Modifier = Modifier
) {
    /**
     * Default must be called from a composable scope because stringResource reads the current
     * configuration; it cannot build a model outside composition.
     */
    companion object {
        /**
         * Builds a [SchwabUINotNoMayModel] instance with default content.
         *
         * This composable function loads the disclosure text from string resources, including
         * the title, the body text and the content descriptions for accessibility.
         * The copyright year is injected into the body text and the body content description.
         *
         * @param modifier Optional [Modifier] to apply to the template (default: empty)
         * @return A new [SchwabUINotNoMayModel] instance populated with default values
         */
        @Composable
        fun Default(
            modifier: Modifier = Modifier
        ): SchwabUINotNoMayModel {
            val title = stringResource(id = R.string.everest_disclosure_title)
            val body = stringResource(
                id = R.string.everest_disclosure_text,
                stringResource(id = R.string.everest_copyright_year)
            )
            val contentDescriptionTitle =
                stringResource(id = R.string.everest_disclosure_content_description_title)
            // Kept separate from body so the spoken text can differ from the visible text while
            // sharing the year argument.
            val contentDescriptionBody = stringResource(
                id = R.string.everest_disclosure_content_description_body, stringResource(
                    id = R.string.everest_copyright_year
                )
            )
            // The caller's modifier is carried into the model unchanged; the default is the empty
            // Modifier.
            return SchwabUINotNoMayModel(
                title = title,
                body = body,
                contentDescriptionTitle = contentDescriptionTitle,
                contentDescriptionBody = contentDescriptionBody,
                modifier = modifier
            )
        }
    }
}
