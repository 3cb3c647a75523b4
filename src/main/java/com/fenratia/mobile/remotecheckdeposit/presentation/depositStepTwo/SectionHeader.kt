package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUIHeader
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Full-width section header of the review step, on the secondary background like the other deposit
 * screens' headers. The caller's modifier is applied first, so it can add semantics such as
 * heading().
 */
@Composable
internal fun SectionHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    SchwabUIHeader.BasicHeader(
        text = text,
        modifier = modifier
            .background(Everest.colors.tokens.backgroundSecondary)
            .fillMaxWidth(),
    )
}
