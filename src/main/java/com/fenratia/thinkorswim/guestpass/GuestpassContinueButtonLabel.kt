/*
 * Supplies a shared composable row-scoped button label that shows the guestpass_continue string
 * resource uppercased with Locale.ROOT, so case mapping ignores the device locale, in the theme's
 * pmButtonText color.
 */
package com.fenratia.thinkorswim.guestpass

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

import java.util.Locale

internal object GuestpassContinueButtonLabel {
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.guestpass_continue).uppercase(Locale.ROOT),
            color = TDTheme.colors.pmButtonText,
        )
    }
}
