/*
 * Provides one shared composable lambda that draws a mailing address model through MailingAddress,
 * differing from the all-sides variant by leaving top and bottom unpadded.
 */
package com.fenratia.mobile.mail.presentation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressModel

// Animated content that renders a mailing address with horizontal padding only.
internal class PaddedAddressLambda {
    companion object {
        /**
         * Padding only left and right leaves vertical spacing to the surrounding layout, and the
         * companion val keeps a single lambda object for all references.
         */
        val instance: (@Composable AnimatedContentScope.(RdcMailingAddressModel) -> Unit) =
            { address ->
                MailingAddress(
                    model = address,
                    modifier = Modifier.padding(horizontal = Everest.padding.medium)
                )
            }
    }
}
