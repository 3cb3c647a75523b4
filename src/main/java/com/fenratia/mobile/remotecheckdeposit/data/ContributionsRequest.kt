package com.fenratia.mobile.remotecheckdeposit.data

// Request data class
data class ContributionsRequest(
    val accountId: String,
    val productCode: String?,
    val registrationType: String?,
    val stateCode: String?
)
