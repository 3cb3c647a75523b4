package com.fenratia.mobile.compose.ui.components.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge

/**
 * Interaction source that combines emissions from multiple [InteractionSource]s. Interactions from every
 * source added to this class are merged into the [interactions] flow.
 */
public class CombinedInteractionSource : InteractionSource {
    /**
     * Starts empty, so interactions emits nothing until add is called.
     */
    private val interactionsState = MutableStateFlow(emptyList<InteractionSource>())
    private val mergedInteractions = interactionsState
        .flatMapLatest { interactionSources ->
            val allInteractions = interactionSources.map { it.interactions }
            // Each new list replaces the merged flow of all sources, and the earlier merged
            // flow is cancelled, so every source is collected only once after each add.
            allInteractions.merge()
        }

    public fun add(interactionSource: InteractionSource) {
        val currentSources = interactionsState.value
        val newSources = if (currentSources.isEmpty()) {
            listOf(interactionSource)
        } else {
            currentSources + interactionSource
        }
        // Never fails on a MutableStateFlow; a collector that lags may see only the latest list.
        interactionsState.tryEmit(newSources)
    }

    override val interactions: Flow<Interaction>
        get() = mergedInteractions
}
