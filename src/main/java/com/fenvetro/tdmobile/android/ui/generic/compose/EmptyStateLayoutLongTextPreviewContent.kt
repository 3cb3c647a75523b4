/*
 * Holds a composable lambda that shows EmptyStateLayout with the long preview string, resolved
 * through stringResource during composition.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.tdmobile.android.R

internal val emptyStateLayoutLongTextPreviewContent: @Composable () -> Unit = {
	EmptyStateLayout(
		stringResource(R.string.preview_long_text)
	)
}
