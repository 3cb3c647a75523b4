/*
 * Dagger module that registers AuthClweViewModel in the ViewModel multibinding map under its own
 * class key and pulls in ViewModelModule's bindings.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
        includes = [
            ViewModelModule::class
        ]
)
abstract class ClwePresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuthClweViewModel::class)
    abstract fun bindAuthClweViewModel(viewModel: AuthClweViewModel): ViewModel

}
