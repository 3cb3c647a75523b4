/*
 * Declares the Dagger subcomponent, scoped by GuestpassScope and built from GuestpassModule, that
 * injects dependencies into GuestpassActivity and GuestpassViewModel.
 */
package com.fenvetro.tdmobile.dagger.guestpass

import com.fenratia.thinkorswim.guestpass.GuestpassActivity
import com.fenratia.thinkorswim.guestpass.GuestpassViewModel
import dagger.Subcomponent

@GuestpassScope
@Subcomponent(modules = [GuestpassModule::class])
interface GuestpassComponent {

    fun inject(injected: GuestpassActivity)
    fun inject(injected: GuestpassViewModel)
}
