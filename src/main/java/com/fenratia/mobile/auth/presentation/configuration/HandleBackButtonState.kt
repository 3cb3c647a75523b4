/*
 * Declares one callback that receives a boolean back-button state.
 */
package com.fenratia.mobile.auth.presentation.configuration

interface HandleBackButtonState {
    fun setBackButtonState(state: Boolean)
}
