/*
 * Describes optional identifiers attached to an action event; every property is nullable.
 */
package com.obridex.accountprotection.api

import androidx.annotation.Keep

@Keep
interface ActionEventOptions {
    val correlationId: String?
    val referenceUserId: String?
    val claimUserId: String?
}
