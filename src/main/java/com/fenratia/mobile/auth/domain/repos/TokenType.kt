/*
 * Lists the token kinds. Each kind pairs a placeholder id with the length its code must have, for
 * example TRAVEL_PIN needs 4 characters and the others need 6.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.auth.data.types.PlaceHolderTypes
import java.util.NoSuchElementException

enum class TokenType(
    val tokenId: String,
    val requiredLength: Int
) {
    DEVICE(PlaceHolderTypes.DEVICE_TAG_OTP.id, 6),
    TRAVEL_PIN(PlaceHolderTypes.TRAVEL_PIN.id, 4),
    CAP(PlaceHolderTypes.CAP_OTP.id, 6),
    SYMANTEC(PlaceHolderTypes.SYMANTEC.id, 6),
    CCS_OTP(PlaceHolderTypes.CCS_OTP_VALIDATION.id, 6);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first one whose tokenId equals
         * the argument; an unknown id throws NoSuchElementException rather than returning null.
         */
        fun getTypeById(tokenId: String): TokenType {
            values().forEach {
                if (it.tokenId == tokenId) {
                    return it
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
