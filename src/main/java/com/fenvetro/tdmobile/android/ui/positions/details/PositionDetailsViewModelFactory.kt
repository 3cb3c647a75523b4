/*
 * Creates PositionDetailsViewModel from the application and an argument Bundle, giving it a new
 * ThemeProviderImpl on each create call.
 */
package com.fenvetro.tdmobile.android.ui.positions.details

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProviderImpl

class PositionDetailsViewModelFactory(
    val app: TDApplication,
    val args: Bundle
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked; every request returns a PositionDetailsViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PositionDetailsViewModel(app, args, ThemeProviderImpl(app)) as T
    }
}
