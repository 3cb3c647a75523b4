/*
 * A state event whose channel travels under CHANNEL_KEY, so the Adobe dispatcher reports a page
 * name and channel.
 */
package com.fenratia.mobile.analytics.kits.adobe

import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.CHANNEL_KEY
import com.fenratia.mobile.commoninterface.UserState

data class AdobeState(
    override val state: String,
    val channel: String
) : UserState {
    override val params = mapOf(CHANNEL_KEY to channel)
}
