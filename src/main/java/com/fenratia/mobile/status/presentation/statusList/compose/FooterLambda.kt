/*
 * Holds a composable lambda with a LazyItemScope receiver that emits NotNoMayFooter, spaced from
 * the item above by the medium top padding from the Everest theme.
 */
package com.fenratia.mobile.status.presentation.statusList.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.NotNoMayFooter

/**
 * As a val on an object, the lambda is a single shared instance rather than one built per call.
 */
internal object FooterLambda {
    // Footer list item at the end of the deposit list.
    val renderFooter: @Composable LazyItemScope.() -> Unit = {
        NotNoMayFooter(
            modifier = Modifier.padding(top = Everest.padding.medium)
        )
    }
}
