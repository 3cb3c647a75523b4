/*
 * Null text makes SchwabUIChatBubble.setModel keep its current text.
 */
package com.fenratia.mobile.components.views

data class SchwabUIChatBubbleViewModel(
        val text: String? = null
)
