/*
 * Binds ClweWelcomeViewModel into Dagger's multibound ViewModel map under its own class key, with
 * ViewModelModule included alongside, so the fragment's factory can look it up.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class ClweWelcomePresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClweWelcomeViewModel::class)
    abstract fun bindClweWelcomeViewModel(viewModel: ClweWelcomeViewModel): ViewModel
}
