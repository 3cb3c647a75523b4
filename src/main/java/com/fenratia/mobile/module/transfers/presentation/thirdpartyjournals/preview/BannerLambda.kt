/*
 * Shows the banner message section with a fixed sample error inside a full-width column on the
 * primary background colour, for use in previews.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.composables.BannerMessageSection

object BannerLambda {

    @Composable
    fun drawBanner() {
        // Padding comes before fillMaxWidth and background in the chain, so the large vertical
        // padding stays outside the coloured area.
        Column(
            modifier = Modifier
                .padding(vertical = Everest.padding.large)
                .fillMaxWidth()
                .background(Everest.colors.tokens.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message is a fixed string, so the banner always shows the same text.
            BannerMessageSection(errorMsg = "Enter the last name.")
        }
    }
}
