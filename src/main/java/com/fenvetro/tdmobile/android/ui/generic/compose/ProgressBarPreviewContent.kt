/*
 * Holds a composable lambda that draws ProgressBar centred inside a Box that fills the available
 * width, for use as preview content.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val progressBarPreviewContent: @Composable () -> Unit = {
	Box(
		modifier = Modifier.fillMaxWidth(),
		contentAlignment = Alignment.Center
	) {
		ProgressBar()
	}
}
