/*
 * Builds OrderEditorCustomizationViewModel from the application and order index, whatever
 * ViewModel class is requested, and returns it through an unchecked cast.
 */
package com.fenvetro.tdmobile.ordereditor.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.tdmobile.android.app.TDApplication

class OrderEditorCustomizationViewModelFactory(
    private val application: TDApplication,
    private val orderIndex: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OrderEditorCustomizationViewModel(application, orderIndex) as T
    }
}
