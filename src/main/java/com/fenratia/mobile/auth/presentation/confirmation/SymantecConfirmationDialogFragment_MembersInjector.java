/*
 * Sets the dialog fragment's component field to a root authentication component. Instances
 * obtained through create() pull the root from a provider on each injectMembers() call, while the
 * static injectComponent() lets callers that already hold a root assign it directly.
 */
package com.fenratia.mobile.auth.presentation.confirmation;

import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SymantecConfirmationDialogFragment_MembersInjector implements MembersInjector<SymantecConfirmationDialogFragment> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  public SymantecConfirmationDialogFragment_MembersInjector(
      Provider<AuthenticationRootComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<SymantecConfirmationDialogFragment> create(
      Provider<AuthenticationRootComponent> componentProvider) {
    return new SymantecConfirmationDialogFragment_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(SymantecConfirmationDialogFragment instance) {
    // The provider is asked again on every call, so each injected fragment receives whatever the
    // provider returns at that moment.
    injectComponent(instance, componentProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.confirmation.SymantecConfirmationDialogFragment.component")
  public static void injectComponent(SymantecConfirmationDialogFragment instance,
      AuthenticationRootComponent component) {
    // Direct field write with no null check: whatever the caller passes, including null, replaces
    // any earlier value.
    instance.component = component;
  }
}
