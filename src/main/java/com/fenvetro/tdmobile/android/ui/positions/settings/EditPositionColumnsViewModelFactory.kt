/*
 * Passes the application and a given column model into EditPositionColumnsViewModel, which the
 * default factory cannot do; create ignores modelClass and returns that view model cast to T.
 */
package com.fenvetro.tdmobile.android.ui.positions.settings

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel

class EditPositionColumnsViewModelFactory(
    private val application: Application,
    private val positionColumnModel: PositionColumnWrapModel
) : ViewModelProvider.AndroidViewModelFactory(application) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditPositionColumnsViewModel(application, positionColumnModel) as T
        }
}
