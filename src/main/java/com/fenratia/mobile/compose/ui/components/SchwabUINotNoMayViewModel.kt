/*
 * Data model with a single optional text value, null when not supplied.
 */
package com.fenratia.mobile.compose.ui.components

data class SchwabUINotNoMayViewModel(val text: String? = null)
