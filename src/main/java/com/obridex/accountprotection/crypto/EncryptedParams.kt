package com.obridex.accountprotection.crypto

import androidx.annotation.Keep

/**
 * Payload representing the encrypted collection data.
 */
@Keep
data class EncryptedParams(
    val data: String,
    val key: String,
    val dataType: String
)
