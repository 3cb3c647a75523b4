/*
 * Wraps one optional byte array holding the enlarged check image.
 */
package com.fenratia.mobile.status.domain.model

data class RemoteCheckDepositEnlargedCheckModel(
    val enlargedCheckImage: ByteArray?,
)
