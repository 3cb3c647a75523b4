package com.fenratia.mobile.compose.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val PanelHeight = 56.dp

private val IconSize = 32.dp

/**
 * A modifier that conditionally adds a modifier to the [Modifier] chain if the condition is true.
 *
 * @param isTrue The condition to evaluate.
 * @param block Builds the modifier to add, starting from an empty [Modifier].
 * @return The modifier with the added modifier if the condition is true.
 */
@Composable
private fun Modifier.conditional(
    isTrue: Boolean,
    block: @Composable Modifier.() -> Modifier,
): Modifier = if (isTrue) {
    // The block runs on a fresh Modifier and is appended with then, so this chain is kept whole
    // and never rebuilt.
    then(Modifier.block())
} else {
    // When the condition is false, the chain is returned unchanged.
    this
}

/** Shows a toast for the primary action. */
private fun toastPrimaryAction(context: Context) {
    // The toast text is fixed and does not use the button's label.
    Toast.makeText(
        context,
        "Action Primary Clicked",
        Toast.LENGTH_SHORT,
    ).show()
}

/** Shows a toast for the secondary action. */
private fun toastSecondaryAction(context: Context) {
    Toast.makeText(
        context,
        "Action Secondary Clicked",
        Toast.LENGTH_SHORT,
    ).show()
}
