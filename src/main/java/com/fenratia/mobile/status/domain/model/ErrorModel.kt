/*
 * Carries one error as a code string and a message string.
 */
package com.fenratia.mobile.status.domain.model

data class ErrorModel(
    val code: String,
    val message: String,
)
