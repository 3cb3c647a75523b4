/*
 * Binds SymantecEnrollmentViewModel into Dagger's multibound map of ViewModel entries, keyed by
 * its class through @ViewModelKey, and pulls in ViewModelModule through includes.
 */
package com.fenratia.mobile.auth.presentation.forms

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class SymantecEnrollmentPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(value = SymantecEnrollmentViewModel::class)
    abstract fun bindSymantecEnrollmentViewModel(viewModel: SymantecEnrollmentViewModel): ViewModel

}
