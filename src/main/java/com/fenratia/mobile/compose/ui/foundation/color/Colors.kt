/*
 * Keeps a color token set and light and hero flags in separate Compose mutable states, so
 * composables that read them are tracked and recompose when module-internal code assigns a new
 * value. With structural equality, assigning an equal value counts as no change.
 */
package com.fenratia.mobile.compose.ui.foundation.color

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Colors relative to light/dark mode.
 *
 */
@Stable
class Colors(
    tokens: IColorTokens,
    isLight: Boolean,
    isHero: Boolean
) {
    private val tokensState: MutableState<IColorTokens> = mutableStateOf(tokens, structuralEqualityPolicy())
    private val lightState: MutableState<Boolean> = mutableStateOf(isLight, structuralEqualityPolicy())
    private val heroState: MutableState<Boolean> = mutableStateOf(isHero, structuralEqualityPolicy())

    var tokens: IColorTokens
        get() = tokensState.value
        internal set(value) {
            tokensState.value = value
        }

    var isLight: Boolean
        get() = lightState.value
        internal set(value) {
            lightState.value = value
        }

    var isHero: Boolean
        get() = heroState.value
        internal set(value) {
            heroState.value = value
        }

    /**
     * Builds a new instance with its own state holders, so later internal assignments to either
     * object do not affect the other.
     */
    fun copy(
        tokens: IColorTokens = this.tokens,
        isLight: Boolean = this.isLight,
        isHero: Boolean = this.isHero
    ): Colors = Colors(
        tokens = tokens,
        isLight = isLight,
        isHero = isHero
    )

    override fun toString(): String =
        "Colors(tokens=$tokens, isLight=$isLight, " + "isHero=$isHero)"
}
