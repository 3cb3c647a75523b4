package com.fenratia.mobile.auth.presentation.confirmation

import java.io.Serializable

/**
 * Action required to be executed when user click the continue button; the action is not written
 * with the saved state, so a copy restored from it has none
 */
class ContinueAction(var bannerText: String?, @Transient var action: (() -> Unit)?) : Serializable
