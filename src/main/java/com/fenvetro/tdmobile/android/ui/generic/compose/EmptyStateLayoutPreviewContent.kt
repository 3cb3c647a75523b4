/*
 * Holds a composable lambda that shows EmptyStateLayout with the preview empty-state string
 * resource.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.tdmobile.android.R

internal val emptyStateLayoutPreviewContent: @Composable () -> Unit = {
	EmptyStateLayout(
		stringResource(R.string.preview_empty_text)
	)
}
