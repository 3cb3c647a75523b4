/*
 * Composes a search field with the clear button in its delete slot and focuses it on first
 * appearance, sharing one remembered FocusRequester between modifier and effect.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * SearchTextField slot fun
 */
object SearchTextFieldLambda {

    /**
     * Ignores typed text, so the field keeps its fixed literal value.
     */
    private fun onTextChanged(text: String) {
    }

    /**
     * SearchTextField slot lambda; requests focus for the field once it is composed.
     */
    val content: @Composable () -> Unit = {
        val focusRequester = remember { FocusRequester() }
        SchwabUI.search.SearchTextField(
            modifier = Modifier.focusRequester(focusRequester),
            text = "text field value",
            onTextChanged = ::onTextChanged,
            deleteButtonSlot = ClearIconButtonLambda.content
        )
        LaunchedEffect(Unit) {
            // Runs once, after composition has attached the requester to the field.
            focusRequester.requestFocus()
        }
    }
}
