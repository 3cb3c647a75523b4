/*
 * Puts ClwePersonalInformationViewModel into the multibound ViewModel map under its class key,
 * alongside whatever the included ViewModelModule contributes.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    ViewModelModule::class
])
abstract class ClwePersonalInformationPresentationModule {

    /**
     * Needs no body: Dagger supplies the Inject-constructed instance whenever this map entry is
     * requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClwePersonalInformationViewModel::class)
    abstract fun bindClwePersonalInformationViewModel(viewModel: ClwePersonalInformationViewModel): ViewModel
}
