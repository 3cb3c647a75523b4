/*
 * Validates text by regex when one is set, otherwise by minimum length.
 */
package com.fenratia.mobile.components.views.validatedinputtext

import java.util.regex.Pattern

@Suppress("unused")
class InputValidator(val minimumLength: Int = LENGTH_ZERO,
                     val regex: String? = null,
                     val errorMessage: String?) {
    fun isValid(text: String): Boolean =
            if (regex.isNullOrEmpty()) {
                text.length >= minimumLength
            } else {
                // find() passes on a match anywhere in text; minimumLength is then ignored.
                Pattern.compile(regex).matcher(text).find()
            }

    companion object {
        const val LENGTH_ZERO = 0
    }
}
