package com.fenratia.mobile.auth.presentation.confirmation

import java.io.Serializable

/**
 * Action required to be executed when user click the continue button
 */
class ContinueAction(var bannerText: String?, var action: (() -> Unit)?) : Serializable
