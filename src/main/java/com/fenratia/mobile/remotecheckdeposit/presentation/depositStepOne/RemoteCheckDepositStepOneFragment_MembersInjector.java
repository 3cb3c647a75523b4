/*
 * Fills the five dependency fields of a RemoteCheckDepositStepOneFragment from Dagger providers.
 * The constructor or create stores the providers. injectMembers then takes one value from each
 * provider and writes it through the matching static inject method, in a fixed order: view-model
 * factory, component, selected-account flow, selected-tab flow, configuration. Each static inject
 * method can also be called alone to set a single field, and it assigns the field directly, so the
 * target fields cannot be private.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.RemoteCheckDepositComponent;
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
public final class RemoteCheckDepositStepOneFragment_MembersInjector implements MembersInjector<RemoteCheckDepositStepOneFragment> {
  /**
   * Providers are kept rather than their values, so get() runs again on every injectMembers call;
   * whether two fragments receive the same object depends on how each provider is bound.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<RemoteCheckDepositComponent> componentProvider;

  /**
   * The fragment receives the MutableStateFlow itself, not a snapshot of the account, so its reads
   * and writes go through whatever flow instance this provider returns.
   */
  public final Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider;

  /**
   * Same arrangement as the account flow, but for the selected tab; a value the fragment sets here
   * is visible to every holder of the same flow instance.
   */
  public final Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider;

  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  public RemoteCheckDepositStepOneFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositComponent> componentProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider,
      Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.selectedAccountStateFlowProvider = selectedAccountStateFlowProvider;
    this.selectedTabStateFlowProvider = selectedTabStateFlowProvider;
    this.configProvider = configProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same five providers.
   */
  public static MembersInjector<RemoteCheckDepositStepOneFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositComponent> componentProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider,
      Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    return new RemoteCheckDepositStepOneFragment_MembersInjector(viewModelFactoryProvider, componentProvider, selectedAccountStateFlowProvider, selectedTabStateFlowProvider, configProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositStepOneFragment instance) {
    // Each provider is called just before its own assignment, so if one get() throws, that field
    // and every field after it in this order stay unset.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
    injectSelectedAccountStateFlow(instance, selectedAccountStateFlowProvider.get());
    injectSelectedTabStateFlow(instance, selectedTabStateFlowProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment.mViewModelFactory")
  public static void injectMViewModelFactory(RemoteCheckDepositStepOneFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // There is no null check, so a null from the provider is stored as is.
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment.component")
  public static void injectComponent(RemoteCheckDepositStepOneFragment instance,
      RemoteCheckDepositComponent component) {
    instance.component = component;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment.selectedAccountStateFlow")
  public static void injectSelectedAccountStateFlow(RemoteCheckDepositStepOneFragment instance,
      MutableStateFlow<SelectedAccount> selectedAccountStateFlow) {
    instance.selectedAccountStateFlow = selectedAccountStateFlow;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment.selectedTabStateFlow")
  public static void injectSelectedTabStateFlow(RemoteCheckDepositStepOneFragment instance,
      MutableStateFlow<RDCViewPagerFragment.Tab> selectedTabStateFlow) {
    instance.selectedTabStateFlow = selectedTabStateFlow;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment.config")
  public static void injectConfig(RemoteCheckDepositStepOneFragment instance,
      RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }
}
