/*
 * Holds a composable lambda with a LazyItemScope receiver, so it can be handed to a lazy list as
 * an item body. When run, it draws a full-width empty-state view below a large top padding from
 * the Everest theme. The title and body come from string resources and the icon from a drawable
 * resource.
 */
package com.fenratia.mobile.status.presentation.statusList.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * The lambda is a val on an object, so one shared instance is used wherever it is passed. Both
 * action texts are null, which leaves the empty state without buttons.
 */
internal object EmptyStateLambda {
    // List item shown when there are no recent deposits.
    val renderEmptyState: @Composable LazyItemScope.() -> Unit = {
        SchwabUIWrappedEmptyState.show(
            modifier = Modifier
                .padding(top = Everest.padding.large)
                .fillMaxWidth(),
            model = SchwabUIEmptyStateViewModel(
                title = stringResource(R.string.rdc_no_recent_deposits_title),
                body = stringResource(R.string.rdc_no_recent_deposits_body),
                icon = R.drawable.ic_schwabui_order_default,
                actionText = null,
                actionSecondaryText = null
            )
        )
    }
}
