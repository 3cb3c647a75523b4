/*
 * Puts the injected ClweDualExperienceViewModel into the ViewModel multibinding map under its
 * class key, alongside ViewModelModule, so a lookup by class, such as the fragment's, can resolve
 * it.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = arrayOf(ViewModelModule::class))
internal abstract class ClweDualExperiencePresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ClweDualExperienceViewModel::class)
    abstract fun bindClweDualExperienceViewModel(viewModel: ClweDualExperienceViewModel): ViewModel
}
