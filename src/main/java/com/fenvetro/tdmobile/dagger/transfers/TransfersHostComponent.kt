/*
 * Dagger subcomponent in TransfersScope, built from TransfersHostModule, that injects members into
 * the transfers activity, its view model and the view model factory.
 */
package com.fenvetro.tdmobile.dagger.transfers

import com.fenratia.transfers.TransfersActivity
import com.fenratia.transfers.TransfersViewModel
import com.fenratia.transfers.TransfersViewModelFactory
import dagger.Subcomponent

@TransfersScope
@Subcomponent(modules = [TransfersHostModule::class])
interface TransfersHostComponent {
    fun inject(injected: TransfersActivity)
    fun inject(injected: TransfersViewModel)
    fun inject(injected: TransfersViewModelFactory)
}
