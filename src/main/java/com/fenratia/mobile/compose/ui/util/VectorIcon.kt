/*
 * Draws an ImageVector through the Material Icon, turning the vector into a painter and tinting it
 * with the theme's primary icon color unless another tint is given.
 */
package com.fenratia.mobile.compose.ui.util

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.fenratia.mobile.compose.ui.foundation.Everest

@Composable
public fun VectorIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = "",
    tint: Color = Everest.colors.tokens.iconPrimary,
) {
    // The vector painter is remembered across recompositions for the same image.
    Icon(
        painter = rememberVectorPainter(image = imageVector),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}
