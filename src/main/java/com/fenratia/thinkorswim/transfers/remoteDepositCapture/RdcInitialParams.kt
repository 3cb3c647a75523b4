package com.fenratia.thinkorswim.transfers.remoteDepositCapture

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Settings a money-movement flow needs from the host: the channel and app identifiers sent in
 * headers, the platform region and money-movement environment, and the gateway base URLs that
 * follow from them.
 */
@Parcelize
data class RdcInitialParams(
    val channelCode: String,
    val region: Region,
    val environment: Environment,
    val appId: String,
    val appName: String,
    val userAgent: String,
    val jfkBaseUrl: String,
) : Parcelable {

    companion object {

        /**
         * Creates the params for the given platform region (tup or hen, case-insensitive; anything
         * else gives [Region.OTHER]) and money-movement environment (dev, qa, inactive for
         * [Environment.PRE_PROD], or empty for [Environment.PROD], case-insensitive; anything else
         * throws [IllegalStateException]). jfkMobileCutover tells whether the JFK mobile cutover
         * flag is on; the gateway addresses known to this build are the same either way.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(region: String, environment: String, jfkMobileCutover: Boolean): RdcInitialParams {
            val env = when (environment.lowercase(Locale.ROOT)) {
                "" -> Environment.PROD
                "qa" -> Environment.QA
                "dev" -> Environment.DEV
                "inactive" -> Environment.PRE_PROD
                else -> throw IllegalStateException(environment.lowercase(Locale.ROOT))
            }
            val reg = when (region.lowercase(Locale.ROOT)) {
                "tup" -> Region.TUP
                "hen" -> Region.HEN
                else -> Region.OTHER
            }

            val jfkBaseUrl = when (env) {
                Environment.DEV,
                Environment.QA -> "https://jfk-dev.brokerage.example/api/"

                Environment.PROD,
                Environment.PRE_PROD -> "https://ausgateway.brokerage.example/api/"
            }

            return RdcInitialParams(
                channelCode = "M2",
                region = reg,
                environment = env,
                appId = "YOUR_APP_ID",
                appName = "TOSMobile",
                userAgent = "thinkorswim_Android/116.04.00",
                jfkBaseUrl = jfkBaseUrl,
            )
        }

        enum class Region {
            TUP, HEN, OTHER
        }

        enum class Environment {
            DEV, QA, PROD, PRE_PROD
        }
    }
}
