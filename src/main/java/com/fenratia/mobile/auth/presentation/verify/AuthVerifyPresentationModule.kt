/*
 * Adds AuthVerifyViewModel to the ViewModel map under its class key. The factory from
 * ViewModelModule can then create it when the fragment asks ViewModelProviders for that class.
 */
package com.fenratia.mobile.auth.presentation.verify

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
internal abstract class AuthVerifyPresentationModule {

    @Binds
    @[IntoMap ViewModelKey(AuthVerifyViewModel::class)]
    abstract fun bindAuthVerifyViewModel(viewModel: AuthVerifyViewModel): ViewModel
}
