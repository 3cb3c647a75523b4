/*
 * Binds ViewModelFactoryImpl as the ViewModelProvider.Factory, so anything that asks Dagger for
 * the factory interface receives that implementation.
 */
package com.fenratia.mobile.commoninterface.dependency

import androidx.lifecycle.ViewModelProvider

import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactoryImpl): ViewModelProvider.Factory

}
