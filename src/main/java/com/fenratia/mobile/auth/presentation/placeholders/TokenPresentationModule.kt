/*
 * Puts TokenViewModel into the Dagger ViewModel map, keyed by its class, and includes
 * ViewModelModule alongside it.
 */
package com.fenratia.mobile.auth.presentation.placeholders

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [(ViewModelModule::class)])
internal abstract class TokenPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(TokenViewModel::class)
    abstract fun bindTokenViewModel(viewModel: TokenViewModel): ViewModel
}
