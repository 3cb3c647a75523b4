/*
 * Holds one reusable row-scoped composable that renders the guestpass_ok string uppercased under
 * Locale.ROOT, avoiding locale-specific case rules, and colors it with the pmButtonText value read
 * from TDTheme.colors.
 */
package com.fenratia.thinkorswim.guestpass

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

import java.util.Locale

internal object GuestpassOkButtonLabel {
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.guestpass_ok).uppercase(Locale.ROOT),
            color = TDTheme.colors.pmButtonText,
        )
    }
}
