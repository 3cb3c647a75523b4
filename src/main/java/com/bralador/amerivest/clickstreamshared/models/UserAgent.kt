package com.bralador.amerivest.clickstreamshared.models

/**
 * Helper object to build user agent details for Clickstream request body.
 */
class UserAgent internal constructor(
    private val formFactor: String,
    private val os: String,
    private val osVersion: String,
    private val model: String,
    private val appVersion: String,
    private val googleAdvertisingId: String
) {

    /**
     * Builds the string-formatted, concatenated values of all user agent values, to be sent to Clickstream.
     */
    override fun toString(): String {
        // Fields are joined with " |-| ", for example "phone |-| Android |-| 14 |-| X |-| 2.1 |-|
        // abc". A field containing that separator makes the string impossible to split back.
        return "$formFactor |-| $os |-| $osVersion |-| $model |-| $appVersion |-| $googleAdvertisingId"
    }
}
