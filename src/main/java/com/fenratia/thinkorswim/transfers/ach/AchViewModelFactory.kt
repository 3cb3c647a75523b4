/*
 * Builds AchViewModel instances for ViewModelProvider. Each create call makes a host component
 * from the app component and the initial params, fills this factory's transfers module component
 * from it, and initializes Transfers with that component before handing the host component to a
 * new view model.
 */
package com.fenratia.thinkorswim.transfers.ach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule
import com.fenratia.mobile.module.transfers.dagger.Transfers
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import javax.inject.Inject

class AchViewModelFactory(private val achInitialParams: AchInitialParams) : ViewModelProvider.Factory {
    @Inject
    lateinit var transfersModuleComponent: TransfersComponent


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new host component is created on every call, so its objects
        // are not shared with earlier screens.

        val billPayHostComponent  = DI.appComponent
            .getNewTransfersHostComponent(AchModule(achInitialParams))

        // This must run before the next line, which reads the lateinit transfersModuleComponent.
        billPayHostComponent.inject(this)

        Transfers.init(transfersModuleComponent)

        // The requested modelClass is never checked, so every call returns an AchViewModel cast to
        // T.
        @Suppress("UNCHECKED_CAST")
        return AchViewModel(billPayHostComponent) as T
    }
}
