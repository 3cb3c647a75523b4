/*
 * Holds the fields of a risk public key, and defines equality as a field-by-field match in which
 * the key_ops list is checked through ListUtil.compareLists.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep
import com.ts.coresdk.ListUtil

/**
 * Model class to hold the public key
 */
@Keep
data class TSRiskPublicKeyModel (
    val alg: String,
    val e: String,
    val ext: String,
    val key_ops: MutableList<String>,
    val kty: String,
    val n: String,
){
    override fun equals(other: Any?): Boolean {
        // Any exception thrown during the comparison, including one from ListUtil.compareLists,
        // makes the result false instead of propagating.
        return try {
            other is TSRiskPublicKeyModel
                    && this.alg == other.alg
                    && this.e == other.e
                    && this.ext == other.ext
                    && ListUtil.compareLists(this.key_ops, other.key_ops)
                    && this.kty == other.kty
                    && this.n == other.n
        } catch (e: Throwable) {
            false
        }
    }
}
