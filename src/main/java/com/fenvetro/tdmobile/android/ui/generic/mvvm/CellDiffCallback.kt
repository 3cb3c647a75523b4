/*
 * Content comparison between two cell view models of one type.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvvm

interface CellDiffCallback<in T : BaseCellViewModel> {

    fun areContentsTheSame(oldItem: T, newItem: T): Boolean
}
