/*
 * Provides a rounded, single-line search field built on Material TextField. The caller owns the
 * text: each edit goes to onTextChanged, and the field shows only what comes back in text, so
 * edits that are not written back are lost. The keyboard's search key hands the current text to
 * onSearch. The end slot and the placeholder appear only when their text is not empty.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Search components.
 */
object SchwabUISearch {

    /**
     * Single-line search field with a leading search icon. [deleteButtonSlot] is shown at the end
     * while [text] is not empty; the keyboard shows a search action that calls [onSearch].
     */
    @Composable
    fun SearchTextField(
        text: String,
        onTextChanged: (String) -> Unit,
        modifier: Modifier = Modifier,
        placeholder: String = "",
        enabled: Boolean = true,
        onSearch: (String) -> Unit = {},
        leadingIconSlot: @Composable () -> Unit = SearchIconLambda.content,
        deleteButtonSlot: @Composable () -> Unit = ClearIconButtonLambda.content,
    ) {
        // All three indicator colors are transparent, so no underline shows when focused,
        // unfocused or disabled; the field is set apart only by its rounded shape and secondary
        // background. An empty placeholder gives a null slot. An empty text drops
        // deleteButtonSlot, so typing one character shows it and deleting that character hides it
        // again.
        TextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = modifier.semantics { testTag = "SearchTextField" },
            enabled = enabled,
            placeholder = if (placeholder.isNotEmpty()) {
                { SchwabUIText.Body(text = placeholder, color = Everest.colors.tokens.textPlaceholder) }
            } else null,
            leadingIcon = leadingIconSlot,
            trailingIcon = if (text.isNotEmpty()) deleteButtonSlot else null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(text) }),
            shape = RoundedCornerShape(Everest.radius.medium),
            colors = TextFieldDefaults.textFieldColors(
                textColor = Everest.colors.tokens.textPrimary,
                backgroundColor = Everest.colors.tokens.backgroundSecondary,
                cursorColor = Everest.colors.tokens.activeEnabled,
                leadingIconColor = Everest.colors.tokens.iconPrimary,
                trailingIconColor = Everest.colors.tokens.iconPrimary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
    }
}
