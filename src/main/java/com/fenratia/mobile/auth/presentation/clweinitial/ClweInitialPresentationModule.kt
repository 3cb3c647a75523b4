/*
 * Adds ClweInitialViewModel to the multibound map keyed by ViewModel class that ViewModelModule
 * builds on, so a factory reading that map can create it by class.
 */
package com.fenratia.mobile.auth.presentation.clweinitial

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds [ClweInitialViewModel] into the view model map.
 */
@Module(includes = [ViewModelModule::class])
abstract class ClweInitialPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(ClweInitialViewModel::class)
    abstract fun bindClweInitialViewModel(viewModel: ClweInitialViewModel): ViewModel
}
