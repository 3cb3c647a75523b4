/*
 * Builds the component that injects an AuthShutdownService. A caller takes builder(), supplies the
 * root component through plus and the service through seedInstance in either order, then calls
 * build. The resulting AuthShutdownComponentImpl keeps the root component and, on inject, writes
 * it into a service's component field through AuthShutdownService_MembersInjector.
 */
package com.fenratia.mobile.auth.util;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthShutdownComponent {
  private DaggerAuthShutdownComponent() {
  }

  public static AuthShutdownComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends AuthShutdownComponent.Builder {
    private AuthShutdownService seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(
        AuthenticationRootComponent authenticationRootComponent) {
      // Null is rejected here, when the value is set, rather than at build. Returning this lets
      // calls chain; seedInstance returns void, so it cannot be chained.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(AuthShutdownService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AuthShutdownComponent build() {
      // Each value must have been set, or build throws IllegalStateException before any component
      // exists. A null seed has already failed earlier, in seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, AuthShutdownService.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new AuthShutdownComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class AuthShutdownComponentImpl implements AuthShutdownComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final AuthShutdownComponentImpl authShutdownComponentImpl = this;

    private AuthShutdownComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        AuthShutdownService seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;


    }

    @Override
    public void inject(AuthShutdownService service) {
      // Every call injects the same root component held by this instance, so all services injected
      // through one component share it.
      injectAuthShutdownService(service);
    }

    @CanIgnoreReturnValue
    private AuthShutdownService injectAuthShutdownService(AuthShutdownService instance) {
      AuthShutdownService_MembersInjector.injectComponent(instance, authenticationRootComponent);
      return instance;
    }
  }
}
