/*
 * Builds a BalancesWidgetViewModel from the application plus a clickstream reporter and a P/L day
 * percent use case taken from the app-wide DI component.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI

class BalancesWidgetViewModelFactory(private val application: TDApplication) :
    ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast to T unchecked, so this factory must only be
     * asked for BalancesWidgetViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BalancesWidgetViewModel(
            application,
            DI.appComponent.clickstreamReporter,
            DI.appComponent.plDayPercentUseCase
        ) as T
}
