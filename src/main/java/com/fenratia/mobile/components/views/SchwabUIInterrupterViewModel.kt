/*
 * Immutable title, body and message type read by SchwabUIInterrupterMessage.setModel.
 */
package com.fenratia.mobile.components.views

data class SchwabUIInterrupterViewModel(
    val title: String,
    val body: String,
    val messageType: SchwabUIMessageType
)
