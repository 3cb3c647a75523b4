/*
 * Holds a component token set plus light and hero flags in Compose snapshot state. Composables
 * that read any of these properties are invalidated when a setter writes a different value. Each
 * instance owns its own three state objects.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

@Stable
class Component(tokens: IComponentTokens, isLight: Boolean, isHero: Boolean) {
    /**
     * Structural equality means that assigning a value equal to the current one, by equals, is
     * ignored and triggers no recomposition.
     */
    private val tokensState = mutableStateOf(
        tokens,
        structuralEqualityPolicy()
    )
    private val lightState = mutableStateOf(
        isLight,
        structuralEqualityPolicy()
    )

    private val heroState = mutableStateOf(
        isHero,
        structuralEqualityPolicy()
    )

    var tokens: IComponentTokens
        get() = tokensState.value
        /**
         * The setters are module-internal. Outside code gets a changed instance through copy, and
         * the new instance's state objects are independent of this one.
         */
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
     * Returns a copy of this Colors, optionally overriding some of the values.
     */
    fun copy(
        tokens: IComponentTokens = this.tokens,
        isLight: Boolean = this.isLight,
        isHero: Boolean = this.isHero
    ): Component = Component(tokens, isLight, isHero)

    override fun toString(): String {
        return "Colors(" +
                "tokens=$tokens, " +
                "isLight=$isLight, " +
                "isHero=$isHero)"
    }
}
