/*
 * Carries an optional session token and user ID; init applies only non-null fields.
 */
package com.obridex.accountprotection.userdetails

data class TSUserDetails(
    val sessionToken: String?,
    val userID: String?,
)
