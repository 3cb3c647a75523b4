/*
 * Dagger module that adds TransfersStatusViewModel to the ViewModel multibinding map under its own
 * class key. Through TransfersViewModelModule it also brings the ViewModelProvider.Factory
 * binding.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [TransfersViewModelModule::class])
@StabilityInferred(parameters = 1)
abstract class TransfersStatusUIModule {

    /**
     * A factory looking up TransfersStatusViewModel::class in the map gets this binding's
     * provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransfersStatusViewModel::class)
    abstract fun bindViewModelStatus(viewModel: TransfersStatusViewModel): ViewModel
}
