/*
 * Holds back press releases. While shouldPause returns true, emit and tryEmit store a Release
 * instead of passing it on, and release later sends the stored one. Every other interaction goes
 * straight into the shared flow.
 */
package com.fenratia.mobile.compose.ui.components.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * MutableInteractionSource that holds back press releases while [shouldPause] returns true,
 * until [release] is called.
 */
internal class PausableInteractionSource(
    val shouldPause: () -> Boolean,
) : MutableInteractionSource {

    /**
     * With no replay, collectors see only interactions emitted after they start. The extra buffer
     * of 16 with DROP_OLDEST means emitting never suspends, and the oldest buffered interaction is
     * dropped instead.
     */
    private val interactionFlow = MutableSharedFlow<Interaction>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val interactions: MutableSharedFlow<Interaction>
        get() = interactionFlow

    /**
     * Holds just one release, so a second paused Release replaces the first if release has not
     * been called.
     */
    private var pendingRelease: PressInteraction.Release? = null

    override suspend fun emit(interaction: Interaction) {
        if (interaction is PressInteraction.Release && shouldPause()) {
            pendingRelease = interaction
        } else {
            interactions.emit(interaction)
        }
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return if (interaction is PressInteraction.Release && shouldPause()) {
            pendingRelease = interaction
            // Reports success even though nothing has been emitted yet.
            true
        } else {
            interactions.tryEmit(interaction)
        }
    }

    fun release() {
        pendingRelease?.let {
            interactions.tryEmit(it)
            pendingRelease = null
        }
    }
}
