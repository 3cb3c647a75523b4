package com.fenvetro.tdmobile.android.ui.generic.mvvm

/**
 * @property id Unique cells identifier in RecyclerView. Null id means cell hasn't unique id or unstable id.
 * Check diff classes in such cases.
 */
abstract class BaseCellModel(open val id: Any? = null)
