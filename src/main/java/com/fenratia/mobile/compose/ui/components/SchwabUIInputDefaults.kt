/*
 * Supplies default colors and accessibility descriptions for text input composables. The two color
 * builders fill each slot from design tokens and pass them to Material's TextFieldDefaults, one
 * for filled fields and one for outlined fields. Callers can override any single slot by argument.
 * Both builders and helperColor read the shared errorColor, so changing that token recolors the
 * error cursor, error indicator or border, error label and error helper text together.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenratia.mobile.compose.ui.foundation.Everest

public object SchwabUIInputDefaults {

    /**
     * Every default is read during composition, so the tokens reflect the theme in effect at the
     * call site. The background is not a token: it is a fixed ARGB literal chosen by the system
     * dark-mode setting, so a dark system gives 0xFF2E2E2E even if the app theme differs. Slots
     * not listed here, such as disabled text, keep Material's own defaults.
     */
    @Composable
    internal fun textFieldColors(
        textColor: Color = Everest.component.tokens.input.colorTextBase,
        backgroundColor: Color = Color(if (isSystemInDarkTheme()) 0xFF2E2E2E else 0xFFE0E0E0),
        cursorColor: Color = Everest.component.tokens.input.colorTextBase,
        errorCursorColor: Color = errorColor,
        focusedIndicatorColor: Color = Everest.colors.tokens.activeEnabled,
        unfocusedIndicatorColor: Color = Everest.component.tokens.input.colorBorderBase,
        disabledIndicatorColor: Color = Everest.component.tokens.input.colorBorderBase,
        errorIndicatorColor: Color = errorColor,
        focusedLabelColor: Color = Everest.colors.tokens.textPlaceholder,
        unfocusedLabelColor: Color = Everest.colors.tokens.textPlaceholder,
        errorLabelColor: Color = errorColor,
        placeholderColor: Color = Everest.colors.tokens.textPlaceholder
    ): TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = textColor,
        backgroundColor = backgroundColor,
        cursorColor = cursorColor,
        errorCursorColor = errorCursorColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor,
        errorIndicatorColor = errorIndicatorColor,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = unfocusedLabelColor,
        errorLabelColor = errorLabelColor,
        placeholderColor = placeholderColor,
    )

    /**
     * There is no background slot, so outlined fields keep Material's default background. The
     * unfocused border is the neutral token at 38% alpha. The disabled border comes from
     * MaterialTheme's onSurface at 12% alpha, so it follows the Material theme rather than the
     * token set.
     */
    @Composable
    internal fun outlinedTextFieldColors(
        textColor: Color = Everest.component.tokens.input.colorTextBase,
        cursorColor: Color = Everest.component.tokens.input.colorTextBase,
        errorCursorColor: Color = errorColor,
        focusedBorderColor: Color = Everest.colors.tokens.activeEnabled,
        unfocusedBorderColor: Color = Everest.colors.tokens.activeNeutralEnabled.copy(alpha = 0.38f),
        disabledBorderColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
        errorBorderColor: Color = errorColor,
        focusedLabelColor: Color = Everest.colors.tokens.textPlaceholder,
        unfocusedLabelColor: Color = Everest.colors.tokens.textPlaceholder,
        errorLabelColor: Color = errorColor,
        placeholderColor: Color = Everest.colors.tokens.textPlaceholder,
    ): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = textColor,
        cursorColor = cursorColor,
        errorCursorColor = errorCursorColor,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        disabledBorderColor = disabledBorderColor,
        errorBorderColor = errorBorderColor,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = unfocusedLabelColor,
        errorLabelColor = errorLabelColor,
        placeholderColor = placeholderColor,
    )

    /**
     * This builder is not composable, so it can run outside composition. Each argument defaults to
     * null, meaning no description for that part. The result is typed as the interface, which
     * keeps the private holder class hidden.
     */
    public fun textFieldContentDescriptions(
        textFieldContentDescription: String? = null,
        labelContentDescription: String? = null,
        placeholderContentDescription: String? = null,
        helperContentDescription: String? = null,
        errorContentDescription: String? = null
    ): TextFieldContentDescriptions = TextFieldContentDescriptionsImpl(
        textFieldContentDescription,
        labelContentDescription,
        placeholderContentDescription,
        helperContentDescription,
        errorContentDescription
    )

    /**
     * The getter is composable, so this value can only be read inside composition, and it re-reads
     * the token on each access.
     */
    internal val errorColor: Color
        @Composable
        get() = Everest.colors.tokens.notificationsError

    /**
     * For example, isError = true returns errorColor, while false returns the input's base text
     * color token.
     */
    @Composable
    internal fun helperColor(isError: Boolean): Color = if (isError) {
        errorColor
    } else {
        Everest.component.tokens.input.colorTextBase
    }

    /**
     * Immutable holder: each override returns its constructor argument unchanged, including null.
     */
    private class TextFieldContentDescriptionsImpl(
        private val textFieldContentDescription: String?,
        private val labelContentDescription: String?,
        private val placeholderContentDescription: String?,
        private val helperContentDescription: String?,
        private val errorContentDescription: String?
    ) : TextFieldContentDescriptions {

        override fun errorContentDescription(): String? = errorContentDescription

        override fun helperContentDescription(): String? = helperContentDescription

        override fun labelContentDescription(): String? = labelContentDescription

        override fun placeholderContentDescription(): String? = placeholderContentDescription

        override fun textFieldContentDescription(): String? = textFieldContentDescription

    }

}
