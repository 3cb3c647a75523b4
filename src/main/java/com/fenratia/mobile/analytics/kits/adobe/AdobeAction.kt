/*
 * A user action whose channel is carried in params under CHANNEL_KEY, so the Adobe dispatcher
 * picks it up.
 */
package com.fenratia.mobile.analytics.kits.adobe

import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.CHANNEL_KEY
import com.fenratia.mobile.commoninterface.UserAction

data class AdobeAction(
    val action: String,
    val channel: String
) : UserAction {
    override val name: String = action
    override val params = mapOf(CHANNEL_KEY to channel)
}
