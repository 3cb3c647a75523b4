package com.fenratia.mobile.auth.presentation.configuration

import com.fenratia.mobile.auth.domain.repos.Authenticator

/**
 * Carries the authenticator and the tap callback into AuthenticatorChangeSection.setModel.
 */
data class AuthenticatorChangeSectionViewModel(
    val authenticator: Authenticator,
    val mAction: () -> Unit
)
