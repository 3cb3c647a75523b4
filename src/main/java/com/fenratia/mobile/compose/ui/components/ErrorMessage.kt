package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Message with the error icon; the color is passed in, so a caller outside composition can supply
 * any color instead of the theme token.
 */
class ErrorMessage(override val iconColor: Color, override val message: String) :
    SchwabUIAccount.SchwabUIAccountViewData.Message {
    /**
     * The icon is fixed per class; only color and text vary between instances.
     */
    override val icon: Int = R.drawable.ic_schwabui_error

    companion object {
        // The icon color is taken from the current theme once, when the message is created.
        @Composable
        operator fun invoke(message: String): ErrorMessage =
            ErrorMessage(Everest.colors.tokens.notificationsError, message)
    }
}
