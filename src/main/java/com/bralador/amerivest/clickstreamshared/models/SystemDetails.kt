package com.bralador.amerivest.clickstreamshared.models

/**
 * User system data included in the Clickstream request.
 *
 * @property userAgent String value of all user-specific values in the Clickstream request body.
 * @property clientTimestamp Time of request initiation (milliseconds).
 */
internal class SystemDetails(var userAgent: String, var clientTimestamp: Long)
