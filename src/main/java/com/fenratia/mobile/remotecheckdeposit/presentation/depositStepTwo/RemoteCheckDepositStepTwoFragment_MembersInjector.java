/*
 * Fills the four injected fields of RemoteCheckDepositStepTwoFragment: the
 * ViewModelProvider.Factory, the RemoteCheckDepositComponent, the deposit configuration and a
 * MutableStateFlow of SelectedAccount. injectMembers takes one value from each provider and writes
 * it through a static setter for that field. Code that needs only one field can call that setter
 * on its own. The setters assign the fields directly, so the fields must be visible within this
 * package. The fragment must be injected before it reads any of them.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo;

import androidx.lifecycle.ViewModelProvider;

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
public final class RemoteCheckDepositStepTwoFragment_MembersInjector implements MembersInjector<RemoteCheckDepositStepTwoFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  /**
   * A MutableStateFlow rather than a single value, so the fragment can both read and update the
   * selected account, and any other holder of the same flow instance sees the change.
   */
  public final Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider;

  public RemoteCheckDepositStepTwoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositComponent> componentProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.configProvider = configProvider;
    this.selectedAccountStateFlowProvider = selectedAccountStateFlowProvider;
  }

  public static MembersInjector<RemoteCheckDepositStepTwoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositComponent> componentProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountStateFlowProvider) {
    // Only wraps the constructor, so the two ways of making this injector behave the same.
    return new RemoteCheckDepositStepTwoFragment_MembersInjector(viewModelFactoryProvider, componentProvider, configProvider, selectedAccountStateFlowProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositStepTwoFragment instance) {
    // Providers are called once per injection, in this order; if one throws, the fields after it
    // stay unset.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
    injectConfig(instance, configProvider.get());
    injectSelectedAccountStateFlow(instance, selectedAccountStateFlowProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment.component")
  public static void injectComponent(RemoteCheckDepositStepTwoFragment instance,
      RemoteCheckDepositComponent component) {
    // A plain field write with no checks, so a null from the provider is stored as is.
    instance.component = component;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment.config")
  public static void injectConfig(RemoteCheckDepositStepTwoFragment instance,
      RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment.mViewModelFactory")
  public static void injectMViewModelFactory(RemoteCheckDepositStepTwoFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment.selectedAccountStateFlow")
  public static void injectSelectedAccountStateFlow(RemoteCheckDepositStepTwoFragment instance,
      MutableStateFlow<SelectedAccount> selectedAccountStateFlow) {
    instance.selectedAccountStateFlow = selectedAccountStateFlow;
  }
}
