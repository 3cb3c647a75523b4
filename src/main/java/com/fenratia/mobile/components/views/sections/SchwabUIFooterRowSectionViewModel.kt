/*
 * Holds the text shown in a footer row and the action run when that row is tapped.
 */
package com.fenratia.mobile.components.views.sections

data class SchwabUIFooterRowSectionViewModel(var text: String, var action: () -> Unit)
