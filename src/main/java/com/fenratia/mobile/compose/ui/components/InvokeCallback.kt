/*
 * Function object that forwards each call to the wrapped onClick lambda.
 */
package com.fenratia.mobile.compose.ui.components

class InvokeCallback(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
