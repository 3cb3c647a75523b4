/*
 * Request model carrying one string parameter with a placeholder default.
 */
package com.fenratia.mobile.module.cobrowse.data.model

data class LocalDataRequest(
    val parameter: String = "Add parameter here"
)
