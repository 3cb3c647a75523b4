/*
 * Forwards each lifecycle event of a LifecycleOwner, by default the composition's current owner,
 * to onEvent while this composable stays in the composition.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun ComposableLifeCycleEventListener(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed on owner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }

        owner.lifecycle.addObserver(observer)

        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
