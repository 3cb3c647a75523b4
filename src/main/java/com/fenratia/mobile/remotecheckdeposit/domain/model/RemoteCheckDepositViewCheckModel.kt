/*
 * Wraps one check image's bytes; equality compares the array by reference.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

data class RemoteCheckDepositViewCheckModel(
    val viewCheckImage: ByteArray,
)
