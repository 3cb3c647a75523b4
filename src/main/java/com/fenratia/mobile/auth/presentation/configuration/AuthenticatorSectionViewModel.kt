package com.fenratia.mobile.auth.presentation.configuration

import com.fenratia.mobile.auth.domain.repos.Authenticator

/**
 * Pairs an authenticator with a callback that takes a Boolean; the callback defaults to null when
 * omitted.
 */
data class AuthenticatorSectionViewModel(
        val authenticator: Authenticator,
        val clickAction: ((Boolean) -> Unit)? = null
)
