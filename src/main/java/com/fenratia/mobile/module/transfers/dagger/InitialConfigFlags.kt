package com.fenratia.mobile.module.transfers.dagger

/**
 * Contains the flags the transfers module is configured with.
 */
data class InitialConfigFlags(
    val authorizationToken: String = "",
    val schwabEnv: String = "",
    val schwabClientChannel: String = ""
)
