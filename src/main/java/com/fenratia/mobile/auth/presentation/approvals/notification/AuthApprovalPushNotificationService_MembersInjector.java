/*
 * Sets the component field of an AuthApprovalPushNotificationService from a Provider of
 * AuthenticationRootComponent. injectMembers asks the provider for one value per call and passes
 * it to the static injectComponent, which other code can also call directly with a component it
 * already holds.
 */
package com.fenratia.mobile.auth.presentation.approvals.notification;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthApprovalPushNotificationService_MembersInjector implements MembersInjector<AuthApprovalPushNotificationService> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  public AuthApprovalPushNotificationService_MembersInjector(
      Provider<AuthenticationRootComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<AuthApprovalPushNotificationService> create(
      Provider<AuthenticationRootComponent> componentProvider) {
    return new AuthApprovalPushNotificationService_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(AuthApprovalPushNotificationService instance) {
    // The provider is asked again on every injection, so it decides whether separate services
    // share one root component.
    injectComponent(instance, componentProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.approvals.notification.AuthApprovalPushNotificationService.component")
  public static void injectComponent(AuthApprovalPushNotificationService instance,
      AuthenticationRootComponent component) {
    // Writes the field directly, so the field must be visible from this package; no null check
    // happens here.
    instance.component = component;
  }
}
