/*
 * Holds dropdown entries, a hint and a selection callback taking Any.
 */
package com.fenratia.mobile.components.model

data class SchwabUIDropdownViewModel(
    val textList: MutableList<String> = arrayListOf(),
    val hint: String? = null,
    val onClick: ((selectedDropdown: Any) -> Unit)? = null
)
