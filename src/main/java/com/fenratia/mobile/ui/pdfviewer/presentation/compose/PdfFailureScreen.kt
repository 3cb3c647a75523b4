/*
 * Draws the PDF viewer's error state. It is a full-screen column on the primary background, with
 * the title and body taken from the given failure model and one retry button that calls back to
 * the caller. The column carries the default failure-screen test tag so UI tests can find it.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.ui.R
import com.fenratia.mobile.ui.pdfviewer.presentation.model.PdfFailureScreenModel

@Composable
internal fun PdfFailureScreen(
    failureScreenModel: PdfFailureScreenModel,
    retryAction: () -> Unit
) {
    // verticalScroll lets the column scroll when long failure text or a large font scale pushes
    // the empty state past the screen height, so its content is not clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundPrimary)
            .verticalScroll(rememberScrollState())
            .testTag(PdfTestTags.DEFAULT_FAILURE_SCREEN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the primary action is set. actionSecondaryText is null, so no second button
        // appears. The retry label comes from a string resource, and tapping it runs retryAction
        // unchanged.
        SchwabUIWrappedEmptyState.show(
            modifier = Modifier
                .padding(top = Everest.padding.large)
                .fillMaxWidth(),
            model = SchwabUIEmptyStateViewModel(
                title = failureScreenModel.failureTitle,
                body = failureScreenModel.failureBody,
                icon = R.drawable.ic_schwabui_content_error,
                actionSecondaryText = null,
                actionText = stringResource(R.string.ui_pdfviewer_default_retry_button),
                action = retryAction
            )
        )
    }
}
