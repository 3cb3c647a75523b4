/*
 * Fills the component field of an already built TransmitUIActionProcessor with an
 * AuthenticationRootComponent. injectMembers pulls a component from the stored provider and
 * delegates to the static injectComponent. The factory also calls injectComponent directly,
 * passing a component it has already fetched.
 */
package com.fenratia.mobile.auth.domain.processors;

import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransmitUIActionProcessor_MembersInjector implements MembersInjector<TransmitUIActionProcessor> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  public TransmitUIActionProcessor_MembersInjector(
      Provider<AuthenticationRootComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<TransmitUIActionProcessor> create(
      Provider<AuthenticationRootComponent> componentProvider) {
    return new TransmitUIActionProcessor_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(TransmitUIActionProcessor instance) {
    // The provider is read on each call, so injecting two processors may give them different
    // components if the provider is unscoped.
    injectComponent(instance, componentProvider.get());
  }

  // Assigns the field directly, so the field must stay visible from this package; the annotation
  // records which field is the target.
  @InjectedFieldSignature("com.fenratia.mobile.auth.domain.processors.TransmitUIActionProcessor.component")
  public static void injectComponent(TransmitUIActionProcessor instance,
      AuthenticationRootComponent component) {
    instance.component = component;
  }
}
