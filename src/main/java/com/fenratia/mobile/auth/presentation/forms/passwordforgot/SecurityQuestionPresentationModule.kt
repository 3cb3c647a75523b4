/*
 * Binds SecurityQuestionViewModel into Dagger's ViewModel map under its class key, alongside the
 * bindings of the included ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes=[ViewModelModule::class])
abstract class SecurityQuestionPresentationModule {

	// ViewModel **********

	 @Binds
	 @IntoMap
	 @ViewModelKey(SecurityQuestionViewModel::class)
	 abstract fun bindSecurityQuestionViewModel(viewModel: SecurityQuestionViewModel): ViewModel
}
