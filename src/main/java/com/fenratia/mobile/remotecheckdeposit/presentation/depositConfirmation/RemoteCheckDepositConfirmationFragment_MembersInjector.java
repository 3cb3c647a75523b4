/*
 * Fills the viewModelFactory and config fields of an existing
 * RemoteCheckDepositConfirmationFragment from two providers. injectMembers resolves each provider
 * and writes the result straight into the fragment through the static inject methods. Because
 * these methods assign the fields directly, the fields must be visible from this package.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RemoteCheckDepositConfirmationFragment_MembersInjector implements MembersInjector<RemoteCheckDepositConfirmationFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  public RemoteCheckDepositConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<RemoteCheckDepositConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositConfiguration> configProvider) {
    return new RemoteCheckDepositConfirmationFragment_MembersInjector(viewModelFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositConfirmationFragment instance) {
    // Every injectMembers call asks both providers again, so injecting the same fragment twice
    // replaces both fields with whatever the providers then return.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * These static setters let other injection code assign a single field without building this
   * injector, and the annotation records which field each one writes.
   */
  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(RemoteCheckDepositConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment.config")
  public static void injectConfig(RemoteCheckDepositConfirmationFragment instance,
      RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }
}
