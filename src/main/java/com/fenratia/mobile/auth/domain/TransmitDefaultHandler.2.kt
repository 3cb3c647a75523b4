package com.fenratia.mobile.auth.domain

internal var flowID = 0
/**
 * Stores whether a device is trusted or not.
 */
internal var isTrustedDevice = false
internal var isSecurityCodeCorrect = true
internal var trustDeviceForMA = false
internal var isSecurityCodeAppended = false
/**
 * Process-wide mutable flag shared by the auth flow; it starts false.
 */
internal var isCombineTrustPageWithAuthenticatorsFlag = false
