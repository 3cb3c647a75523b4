/*
 * Wraps a list of client messages; the list itself may be null.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

data class ClientMessages(
        val clientMessages: ArrayList<ClientMessage>?
)
