/*
 * Builds TransfersViewModel from a new host component on each create call; that component first
 * injects the factory's transfers module component, which is handed to Transfers.init before the
 * view model is built with the same host component.
 */
package com.fenratia.transfers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.transfers.InitialParams
import com.fenvetro.tdmobile.dagger.transfers.TransfersHostComponent
import com.fenvetro.tdmobile.dagger.transfers.TransfersHostModule
import com.fenratia.mobile.module.transfers.dagger.Transfers
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import javax.inject.Inject

class TransfersViewModelFactory(
    private val initialParams: InitialParams
) : ViewModelProvider.Factory {

    @Inject
    lateinit var transfersModuleComponent: TransfersComponent

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val daggerHostComponent: TransfersHostComponent = DI.getAppComponent().getNewTransfersHostComponent(TransfersHostModule(initialParams))
        // Must precede Transfers.init, since transfersModuleComponent is lateinit and unset until
        // injected.
        daggerHostComponent.inject(this)
        Transfers.init(transfersModuleComponent)
        return TransfersViewModel(daggerHostComponent) as T
    }
}
