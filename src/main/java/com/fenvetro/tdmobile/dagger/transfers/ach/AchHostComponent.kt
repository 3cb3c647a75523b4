/*
 * Dagger subcomponent whose graph comes from AchModule and MarsHostModule under both MarsHostScope
 * and AchScope; it fills the injected fields of the ACH view model factory, activity and view
 * model.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach

import com.fenvetro.tdmobile.dagger.transfers.MarsHostModule
import com.fenvetro.tdmobile.dagger.transfers.MarsHostScope
import com.fenratia.thinkorswim.transfers.ach.AchActivity
import com.fenratia.thinkorswim.transfers.ach.AchViewModel
import com.fenratia.thinkorswim.transfers.ach.AchViewModelFactory
import dagger.Subcomponent

@Subcomponent(modules = [AchModule::class, MarsHostModule::class])
@MarsHostScope
@AchScope
interface AchHostComponent {
    fun inject(injected: AchViewModelFactory)
    fun inject(injected: AchActivity)
    fun inject(injected: AchViewModel)
}
