/*
 * Injects the ViewModelProvider.Factory and the RemoteCheckDepositConfiguration into a
 * RemoteCheckDepositStatusFragment, each from its own provider. injectMembers reads both providers
 * once per call and hands the values to the two static setters, which assign the fields directly.
 * The setters can also be called separately with ready values. Both fields are set after
 * construction, so the fragment must be injected before it reads them.
 */
package com.fenratia.mobile.status.presentation.statusList;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStatusFragment_MembersInjector implements MembersInjector<RemoteCheckDepositStatusFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public RemoteCheckDepositStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<RemoteCheckDepositStatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    return new RemoteCheckDepositStatusFragment_MembersInjector(viewModelFactoryProvider, configurationProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositStatusFragment instance) {
    // The factory is written before the configuration. The two assignments are independent, so the
    // order matters only if a provider's get() has side effects.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment.mViewModelFactory")
  public static void injectMViewModelFactory(RemoteCheckDepositStatusFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment.configuration")
  public static void injectConfiguration(RemoteCheckDepositStatusFragment instance,
      RemoteCheckDepositConfiguration configuration) {
    // Stores the configuration as given, null included. Calling it again overwrites the earlier
    // value.
    instance.configuration = configuration;
  }
}
