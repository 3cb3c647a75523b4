/*
 * Fills the four injected fields of RdcEnrollmentFragment: the ViewModelProvider.Factory, a
 * Cache2, the deposit configuration and a MutableStateFlow of SelectedAccount. injectMembers takes
 * one value from each provider and writes it through a static setter for that field. The setters
 * can also be called one at a time. The fields are assigned directly, so they must be visible
 * within this package, and the fragment must be injected before it uses them.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment;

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
public final class RdcEnrollmentFragment_MembersInjector implements MembersInjector<RdcEnrollmentFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  /**
   * A MutableStateFlow rather than a single value, so the fragment can read and update the
   * selected account, and any other holder of the same flow instance sees the change.
   */
  public final Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider;

  public RdcEnrollmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Cache2> cacheProvider, Provider<RemoteCheckDepositConfiguration> configProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
    this.selectedAccountStateFlowProvider = selectedAccountStateFlowProvider;
  }

  public static MembersInjector<RdcEnrollmentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Cache2> cacheProvider, Provider<RemoteCheckDepositConfiguration> configProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider) {
    // Only wraps the constructor, so the two ways of making this injector behave the same.
    return new RdcEnrollmentFragment_MembersInjector(viewModelFactoryProvider, cacheProvider, configProvider, selectedAccountStateFlowProvider);
  }

  @Override
  public void injectMembers(RdcEnrollmentFragment instance) {
    // Providers are called once per injection, in this order; if one throws, the fields after it
    // stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCache(instance, cacheProvider.get());
    injectConfig(instance, configProvider.get());
    injectSelectedAccountStateFlow(instance, selectedAccountStateFlowProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment.cache")
  public static void injectCache(RdcEnrollmentFragment instance, Cache2 cache) {
    // A plain field write with no checks, so a null from the provider is stored as is.
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment.config")
  public static void injectConfig(RdcEnrollmentFragment instance, RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment.selectedAccountStateFlow")
  public static void injectSelectedAccountStateFlow(RdcEnrollmentFragment instance,
      MutableStateFlow<SelectedAccount> selectedAccountStateFlow) {
    instance.selectedAccountStateFlow = selectedAccountStateFlow;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment.viewModelFactory")
  public static void injectViewModelFactory(RdcEnrollmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
