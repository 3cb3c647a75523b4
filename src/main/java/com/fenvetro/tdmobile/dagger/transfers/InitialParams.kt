/*
 * Builds the parcelable set of start-up settings for the transfers flow from a region string and
 * an environment string. getInstance maps both strings to enums, takes a CMS path suffix from the
 * region, and picks both base URLs from the environment. It combines these with fixed channel, app
 * and user-agent values, and the Parcelable result can travel in an Intent or Bundle.
 */
package com.fenvetro.tdmobile.dagger.transfers

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialParams(
    val channelCode: String,
    val region: Region,
    val environment: Environment,
    val appId: String,
    val appName: String,
    val userAgent: String,
    val jfkBaseUrl: String,
    val cmsBaseUrl: String
) : Parcelable {

    companion object {

        /**
         * Creates and returns an instance of [InitialParams]
         *
         * @param region tup or hen, case-insensitive; anything else gives [Region.OTHER]
         * @param environment dev, qa, inactive (for [Environment.PRE_PROD]) or empty (for [Environment.PROD]),
         * case-insensitive; anything else throws [IllegalStateException]
         */
        fun getInstance(region: String, environment: String): InitialParams {
            // Lowercasing with Locale.ROOT keeps matching the same on every device locale; the
            // exception message carries the lowercased input.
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

            // Only TUP and HEN get a suffix; OTHER leaves it empty, so its DEV, QA and PRE_PROD
            // CMS URLs end at the host root.
            val cmsPostfix = when (reg) {
                Region.TUP -> "r-tup-retail/"
                Region.HEN -> "r-hen-retail/"
                else -> ""
            }

            // This covers every Environment constant with no else branch, so a new constant will
            // not compile here until it is mapped.
            val jfkBaseUrl = when (env) {
                Environment.DEV,
                Environment.QA -> "https://jfk-dev.brokerage.example/api/"

                Environment.PROD,
                Environment.PRE_PROD -> "https://ausgateway.brokerage.example/api/"
            }

            val cmsBaseUrl = when (env) {
                Environment.DEV,
                Environment.QA -> "https://mqa.dev.brokerage.example/$cmsPostfix"

                // PROD ignores the region suffix, so every region shares one retail path; for
                // example, ("HEN", "inactive") gives PRE_PROD with an r-hen-retail/ path instead.
                Environment.PROD -> "https://m.brokerage.example/retail/"
                Environment.PRE_PROD -> "https://m.brokerage.example/$cmsPostfix"
            }

            return InitialParams(
                channelCode = "M2",
                region = reg,
                environment = env,
                appId = "YOUR_APP_ID",
                appName = "TOSMobile",
                userAgent = "thinkorswim_Android/105.06.00",
                jfkBaseUrl = jfkBaseUrl,
                cmsBaseUrl = cmsBaseUrl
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
