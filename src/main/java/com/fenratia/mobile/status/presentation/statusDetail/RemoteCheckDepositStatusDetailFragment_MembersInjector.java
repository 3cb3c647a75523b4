/*
 * Injects two fields of RemoteCheckDepositStatusDetailFragment, the ViewModelProvider.Factory and
 * the RemoteCheckDepositConfiguration, each drawn from its own provider. injectMembers reads both
 * providers once per call and passes the values to the two static setters, which assign the fields
 * directly. The setters can also be called one at a time with ready values. Both fields are filled
 * only after construction, so the fragment must not read either one before injection.
 */
package com.fenratia.mobile.status.presentation.statusDetail;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStatusDetailFragment_MembersInjector implements MembersInjector<RemoteCheckDepositStatusDetailFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public RemoteCheckDepositStatusDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<RemoteCheckDepositStatusDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    return new RemoteCheckDepositStatusDetailFragment_MembersInjector(viewModelFactoryProvider, configurationProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositStatusDetailFragment instance) {
    // The view model factory is written before the configuration. The two writes do not depend on
    // each other, so the order matters only if a provider's get() has side effects.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment.mViewModelFactory")
  public static void injectMViewModelFactory(RemoteCheckDepositStatusDetailFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment.configuration")
  public static void injectConfiguration(RemoteCheckDepositStatusDetailFragment instance,
      RemoteCheckDepositConfiguration configuration) {
    // Stores the configuration exactly as given, including null. A later call replaces the earlier
    // value.
    instance.configuration = configuration;
  }
}
