/*
 * Maps each CornersShape value to a RoundedCornerShape whose rounded corners use smallMargin and
 * whose other corners stay square.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin

/**
 * Returns rounded shape of Compose natives
 */
public fun CornersShape.toComposeShape(): RoundedCornerShape = when (this) {
	CornersShape.ALL -> RoundedCornerShape(smallMargin)
	// The four arguments are topStart, topEnd, bottomEnd and bottomStart, so only the top corners
	// are rounded.
	CornersShape.TOP -> RoundedCornerShape(smallMargin, smallMargin, 0.dp, 0.dp)
	CornersShape.BOTTOM -> RoundedCornerShape(0.dp, 0.dp, smallMargin, smallMargin)
	CornersShape.NONE -> RoundedCornerShape(0.dp)
}
