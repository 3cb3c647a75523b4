/*
 * Wraps a mutable ArrayList of ErrorModel entries as a single value.
 */
package com.fenratia.mobile.components.model

data class ErrorModelList(val errors: ArrayList<ErrorModel>)
