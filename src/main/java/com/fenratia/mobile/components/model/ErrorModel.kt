/*
 * A pair of nullable error code and message; either may be absent.
 */
package com.fenratia.mobile.components.model

data class ErrorModel(val errorCode: String?, val errorMessage: String?)
