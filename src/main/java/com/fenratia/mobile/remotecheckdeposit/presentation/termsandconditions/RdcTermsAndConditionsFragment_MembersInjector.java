/*
 * Fills four fields of the terms-and-conditions fragment, each from its own Provider: the
 * view-model factory, a cache, a shared mutable flow of the selected account, and the
 * configuration. injectMembers fetches a value from each provider and hands it to a static setter
 * that assigns the field directly. The fields must therefore stay visible to this package.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdcTermsAndConditionsFragment_MembersInjector implements MembersInjector<RdcTermsAndConditionsFragment> {
  // One provider per injected field. They are held, not resolved, until injectMembers runs.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider;

  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  // Stores the providers without calling them, so no dependency is created until injection.
  public RdcTermsAndConditionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Cache2> cacheProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cacheProvider = cacheProvider;
    this.selectedAccountStateFlowProvider = selectedAccountStateFlowProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<RdcTermsAndConditionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Cache2> cacheProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    return new RdcTermsAndConditionsFragment_MembersInjector(viewModelFactoryProvider, cacheProvider, selectedAccountStateFlowProvider, configProvider);
  }

  // Calls each provider once per injection, in the order factory, cache, account flow, config. A
  // provider that throws leaves the fields after it unset.
  @Override
  public void injectMembers(RdcTermsAndConditionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCache(instance, cacheProvider.get());
    injectSelectedAccountStateFlow(instance, selectedAccountStateFlowProvider.get());
    injectConfig(instance, configProvider.get());
  }

  // Static setters like this let callers assign one field without the injector. Each annotation
  // names the field it writes.
  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(RdcTermsAndConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment.cache")
  public static void injectCache(RdcTermsAndConditionsFragment instance, Cache2 cache) {
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment.selectedAccountStateFlow")
  public static void injectSelectedAccountStateFlow(RdcTermsAndConditionsFragment instance,
      MutableStateFlow<SelectedAccount> selectedAccountStateFlow) {
    // The flow object itself is stored, so the fragment shares whatever instance the provider
    // returned.
    instance.selectedAccountStateFlow = selectedAccountStateFlow;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment.config")
  public static void injectConfig(RdcTermsAndConditionsFragment instance,
      RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }
}
