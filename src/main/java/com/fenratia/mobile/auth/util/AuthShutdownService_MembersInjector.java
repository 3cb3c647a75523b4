/*
 * Fills the component field of an AuthShutdownService after the service already exists, rather
 * than through its constructor. injectMembers asks the provider for an AuthenticationRootComponent
 * and passes it to the static injectComponent. The shutdown component implementation also calls
 * injectComponent directly, with the root component it holds.
 */
package com.fenratia.mobile.auth.util;

import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthShutdownService_MembersInjector implements MembersInjector<AuthShutdownService> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  public AuthShutdownService_MembersInjector(
      Provider<AuthenticationRootComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<AuthShutdownService> create(
      Provider<AuthenticationRootComponent> componentProvider) {
    return new AuthShutdownService_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(AuthShutdownService instance) {
    injectComponent(instance, componentProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.util.AuthShutdownService.component")
  public static void injectComponent(AuthShutdownService instance,
      AuthenticationRootComponent component) {
    // Writes the field directly, so AuthShutdownService.component must stay visible to this
    // package. A later call replaces any value already there.
    instance.component = component;
  }
}
