package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUIFdic
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * FDIC sign shown above the account picker when a bank account is selected. The bottom padding
 * keeps it apart from the "deposit to" label below it.
 */
@Composable
internal fun RdcFdicSection(modifier: Modifier = Modifier) {
    with(SchwabUIFdic) {
        Sign(modifier.padding(bottom = Everest.padding.medium).defaultFdicSignModifier())
    }
}
