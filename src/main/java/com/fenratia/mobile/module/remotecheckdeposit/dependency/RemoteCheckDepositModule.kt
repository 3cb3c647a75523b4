/*
 * Installs the component provider and holds shared constants: two keys, the deposit endpoint path
 * and a helper that strips a trailing "api/". The helper comes as an extension and a call form,
 * which @JvmName keeps apart because both compile to one-String methods.
 */
package com.fenratia.mobile.module.remotecheckdeposit.dependency

import dagger.Module

@Module(
    includes = [
        RemoteCheckDepositComponentProvider::class
    ]
)
class RemoteCheckDepositModule {

    companion object {

        /**
         * Both keys begin with a space, so lookups should use these constants rather than retyped
         * text.
         */
        internal const val REGION_KEY = " com.fenratia.mobile.module.remotecheckdeposit.dependency.region"
        internal const val JFK_URL_KEY = " com.fenratia.mobile.module.remotecheckdeposit.dependency.jfknetwork"

        internal const val COMMON_RDC_PATH =
            "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit"

        // Drops a trailing "api/" segment
        internal fun String.trimApi(): String {
            return if (endsWith("api/")) {
                // For example, "x/api/" has lastIndex 5, so the range 0..1 keeps "x/".
                substring(0..lastIndex - 4)
            } else {
                // Strings without the suffix, including empty ones, come back unchanged.
                this
            }
        }

        /** Call form of [trimApi] for callers that pass the URL as an argument. */
        @JvmName("trimApiOf")
        internal fun trimApi(url: String): String = url.trimApi()
    }
}
