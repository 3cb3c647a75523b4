package com.fenvetro.tdmobile.android.ui.generic.lists.containers

// Selected index considered invalid when no elements are selected or list is empty.
const val INVALID_SELECTED_INDEX: Int = -1
