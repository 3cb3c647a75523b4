package com.fenratia.mobile.module.transfers.dagger

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The ui dagger module for the third party account input fragment.
 */
@Module(
    includes = [
        TransfersViewModelModule::class
    ]
)
/**
 * The view model binding joins the shared view model map built through TransfersViewModelModule,
 * keyed by class for the factory lookup.
 */
abstract class ThirdPartyAccountInputUIModule {

    /**
     * Binds the ThirdPartyAccountInputViewModel into the view model map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ThirdPartyAccountInputViewModel::class)
    abstract fun bindThirdPartyAccountInputViewModel(viewModel: ThirdPartyAccountInputViewModel): ViewModel

}
