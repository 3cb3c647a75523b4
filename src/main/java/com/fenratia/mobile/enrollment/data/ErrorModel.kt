/*
 * Holds one error code and its message, both as non-null strings.
 */
package com.fenratia.mobile.enrollment.data

data class ErrorModel(val code: String, val message: String)
