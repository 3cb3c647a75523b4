/*
 * View data for a client summary header, with a flag for overflow menu space.
 */
package com.fenratia.mobile.components.model

data class ClientSummaryHeaderViewData(
    val text: String,
    val subtext: String,
    val contentDescription: String,
    val addOverflowMenuSpace: Boolean,
)
