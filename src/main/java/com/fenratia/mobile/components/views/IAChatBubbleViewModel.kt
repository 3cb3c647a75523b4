/*
 * Holds the optional text shown by IAChatBubble; null leaves it unchanged.
 */
package com.fenratia.mobile.components.views

data class IAChatBubbleViewModel(
    val text: String?,
)
