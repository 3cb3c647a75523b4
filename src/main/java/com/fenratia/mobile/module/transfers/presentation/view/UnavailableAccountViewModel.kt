/*
 * Holds the strings UnavailableAccountView shows; empty ones hide their line.
 */
package com.fenratia.mobile.module.transfers.presentation.view

data class UnavailableAccountViewModel(
    val accountNickname: String,
    val accountNumber: String,
    val unavailableMessage: String
)
