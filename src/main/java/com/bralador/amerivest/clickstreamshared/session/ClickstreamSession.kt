/*
 * Mutable holder for a session's channel, URL, optional authorization and user agent.
 */
package com.bralador.amerivest.clickstreamshared.session

import com.bralador.amerivest.clickstreamshared.models.Authorization
import com.bralador.amerivest.clickstreamshared.models.UserAgent

class ClickstreamSession(
    var channel: String,
    var url: String
) {

    var authorization: Authorization? = null

    /**
     * Volatile, so a user agent written on one thread is visible to readers on others.
     */
    @Volatile
    var userAgent: UserAgent? = null

}
