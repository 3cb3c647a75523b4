/*
 * Previews SchwabUINotNoMay.Show with a null model inside a full-size Row; JvmName fixes the
 * generated class name for this file's functions.
 */
@file:JvmName("SchwabUINotNoMayKt")

package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenratia.mobile.compose.ui.foundation.Everest

@Preview
@Composable
fun NotNoMayPreview() {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // align(Alignment.Bottom) overrides the Row's Top vertical alignment for this child only.
        SchwabUINotNoMay.Show(
            modifier = Modifier.padding(Everest.padding.medium).align(Alignment.Bottom),
            model = null,
            )
    }
}
