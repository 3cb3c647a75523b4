/*
 * Builds a component that fills an AuthApprovalPushNotificationService with an
 * AuthenticationRootComponent. A caller gets a Builder from builder(), passes the root component
 * to plus and the service to seedInstance in either order, then calls build. build throws if
 * either value was never supplied. inject then copies the stored root component into the service's
 * component field through the members injector's static method, with no provider involved.
 */
package com.fenratia.mobile.auth.presentation.approvals.notification;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAuthApprovalPushNotificationComponent {
  private DaggerAuthApprovalPushNotificationComponent() {
  }

  public static AuthApprovalPushNotificationComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends AuthApprovalPushNotificationComponent.Builder {
    private AuthApprovalPushNotificationService seedInstance;

    private AuthenticationRootComponent globalComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent globalComponent) {
      // Rejects null at once, so a null root component fails here and not later in build.
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }

    @Override
    public void seedInstance(AuthApprovalPushNotificationService instance) {
      // Returns void, unlike plus, so it cannot be chained in the same expression.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AuthApprovalPushNotificationComponent build() {
      // Both values are checked before construction, so a missing one throws and no component is
      // created.
      Preconditions.checkBuilderRequirement(seedInstance, AuthApprovalPushNotificationService.class);
      Preconditions.checkBuilderRequirement(globalComponent, AuthenticationRootComponent.class);
      return new AuthApprovalPushNotificationComponentImpl(globalComponent, seedInstance);
    }
  }

  public static final class AuthApprovalPushNotificationComponentImpl implements AuthApprovalPushNotificationComponent {
    private final AuthenticationRootComponent globalComponent;

    private final AuthApprovalPushNotificationComponentImpl authApprovalPushNotificationComponentImpl = this;

    /**
     * The seed instance is checked in build but not stored; inject works on whichever service it
     * is later handed.
     */
    private AuthApprovalPushNotificationComponentImpl(AuthenticationRootComponent globalComponent,
        AuthApprovalPushNotificationService seedInstance) {
      this.globalComponent = globalComponent;
    }

    @Override
    public void inject(AuthApprovalPushNotificationService service) {
      injectAuthApprovalPushNotificationService(service);
    }

    @CanIgnoreReturnValue
    private AuthApprovalPushNotificationService injectAuthApprovalPushNotificationService(
        AuthApprovalPushNotificationService instance) {
      // The same root component object is assigned on every call.
      AuthApprovalPushNotificationService_MembersInjector.injectComponent(instance, globalComponent);
      return instance;
    }
  }
}
