package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.VisualTransformation
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Text input components. Colors come from [SchwabUIInputDefaults].
 */
object SchwabUIInput {

    /**
     * Single-line filled text field with a floating [hint] label, a clear button while it has
     * text, and [errorText] shown below it in the error color when not empty.
     *
     * @param hint label of the field
     * @param value current text
     * @param errorText error shown below the field; null or empty means no error
     * @param onClear called by the clear button
     * @param onValueChange called with the new text on each edit
     */
    @Composable
    fun TextFieldWithError(
        hint: String,
        value: String,
        errorText: String?,
        onClear: () -> Unit,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        contentDescriptions: TextFieldContentDescriptions = SchwabUIInputDefaults.textFieldContentDescriptions(),
    ) {
        val isError = !errorText.isNullOrEmpty()
        val labelColor = rememberUpdatedState(
            if (isError) SchwabUIInputDefaults.errorColor else Everest.colors.tokens.textPlaceholder
        )
        Column(modifier = modifier) {
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "${hint}TextField"
                        contentDescriptions.textFieldContentDescription()?.let { contentDescription = it }
                    },
                enabled = enabled,
                label = { TextFieldWithErrorLabel(hint, labelColor).renderLabel() },
                trailingIcon = if (value.isNotEmpty() && enabled) {
                    { IconButton(onClick = onClear) { CloseIconLambda.content() } }
                } else null,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                colors = SchwabUIInputDefaults.textFieldColors(),
            )
            if (isError) {
                SchwabUIText.Caption1(
                    text = errorText.orEmpty(),
                    modifier = Modifier
                        .padding(start = Everest.padding.medium, top = Everest.padding.xxSmall)
                        .semantics {
                            testTag = "${hint}Error"
                            contentDescriptions.errorContentDescription()?.let { contentDescription = it }
                        },
                    color = SchwabUIInputDefaults.helperColor(isError = true),
                )
            }
        }
    }
}
