/*
 * Fills the four injectable fields of an RdcMailFragment: a view-model factory, two mutable state
 * flows holding the selected account and the selected tab, and the remote check deposit
 * configuration. The constructor or create stores one provider per field. injectMembers then pulls
 * one value from each provider and passes it to the matching static setter, in a fixed order. Each
 * static setter can also be called alone to set a single field, and it overwrites whatever the
 * fragment held before.
 */
package com.fenratia.mobile.mail.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.RDCViewPagerFragment;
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
public final class RdcMailFragment_MembersInjector implements MembersInjector<RdcMailFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This provider is queried once per injectMembers call. Whether two fragments share the same
   * flow depends on how this provider was bound, not on this class.
   */
  public final Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider;

  public final Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider;

  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  public RdcMailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider,
      Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectedAccountStateFlowProvider = selectedAccountStateFlowProvider;
    this.selectedTabStateFlowProvider = selectedTabStateFlowProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<RdcMailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider,
      Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    return new RdcMailFragment_MembersInjector(viewModelFactoryProvider, selectedAccountStateFlowProvider, selectedTabStateFlowProvider, configProvider);
  }

  /**
   * Each get call runs at this point, one after another. If a provider throws, the fields set
   * before it keep their new values, and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(RdcMailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSelectedAccountStateFlow(instance, selectedAccountStateFlowProvider.get());
    injectSelectedTabStateFlow(instance, selectedTabStateFlowProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The fragment field must
   * stay visible to this package and keep this name, or the direct assignment below stops
   * compiling.
   */
  @InjectedFieldSignature("com.fenratia.mobile.mail.presentation.RdcMailFragment.viewModelFactory")
  public static void injectViewModelFactory(RdcMailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.mail.presentation.RdcMailFragment.selectedAccountStateFlow")
  public static void injectSelectedAccountStateFlow(RdcMailFragment instance,
      MutableStateFlow<SelectedAccount> selectedAccountStateFlow) {
    instance.selectedAccountStateFlow = selectedAccountStateFlow;
  }

  @InjectedFieldSignature("com.fenratia.mobile.mail.presentation.RdcMailFragment.selectedTabStateFlow")
  public static void injectSelectedTabStateFlow(RdcMailFragment instance,
      MutableStateFlow<RDCViewPagerFragment.Tab> selectedTabStateFlow) {
    instance.selectedTabStateFlow = selectedTabStateFlow;
  }

  @InjectedFieldSignature("com.fenratia.mobile.mail.presentation.RdcMailFragment.config")
  public static void injectConfig(RdcMailFragment instance, RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }
}
