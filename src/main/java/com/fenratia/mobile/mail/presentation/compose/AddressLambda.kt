/*
 * Provides one shared composable lambda that draws a mailing address model through MailingAddress,
 * for use as the content block of animated content.
 */
package com.fenratia.mobile.mail.presentation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressModel

// Animated content that renders a mailing address padded on all sides.
internal class AddressLambda {
    companion object {
        /**
         * A companion val, so each reference gets the same lambda object instead of a fresh one.
         */
        val instance: (@Composable AnimatedContentScope.(RdcMailingAddressModel) -> Unit) =
            { address ->
                MailingAddress(
                    model = address,
                    modifier = Modifier.padding(Everest.padding.medium)
                )
            }
    }
}
