package com.fenratia.thinkorswim.guestpass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.guestpass.GuestpassModule

// factory class for the viewmodel - creates the guestpass component and params and builds
// the viewmodel for this guestpass screen from them
class GuestpassViewModelFactory(
    private val url: String,
    private val createOnStart: Boolean,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // each view model gets a fresh guestpass component; the assertion throws if the app
        // component returns null
        val component = DI.appComponent.getNewGuestpassComponent(GuestpassModule())
        val params = GuestpassParams(
            url = url,
            createOnStart = createOnStart,
            cancelUrl = "tos://guestpass/cancel",
            doneUrl = "tos://guestpass/continue",
        )
        // the cast is unchecked; it is only correct when modelClass is GuestpassViewModel
        return GuestpassViewModel(
            dependencies = component!!,
            params = params
        ) as T
    }
}
