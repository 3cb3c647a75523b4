/*
 * Fills the rootComponent field of an AuthConfigSessionResetService that was created elsewhere,
 * instead of passing the component through a constructor. injectMembers pulls the component from
 * the stored provider and delegates to the static injectRootComponent, which writes the field
 * directly.
 */
package com.fenratia.mobile.auth.domain.services;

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
public final class AuthConfigSessionResetService_MembersInjector implements MembersInjector<AuthConfigSessionResetService> {
    private final Provider<AuthenticationRootComponent> rootComponentProvider;

    public AuthConfigSessionResetService_MembersInjector(
            Provider<AuthenticationRootComponent> rootComponentProvider) {
        this.rootComponentProvider = rootComponentProvider;
    }

    public static MembersInjector<AuthConfigSessionResetService> create(
            Provider<AuthenticationRootComponent> rootComponentProvider) {
        return new AuthConfigSessionResetService_MembersInjector(rootComponentProvider);
    }

    @Override
    public void injectMembers(AuthConfigSessionResetService instance) {
        // Until this runs, the field keeps whatever it held before, so service code that reads
        // rootComponent must run after injection.
        injectRootComponent(instance, rootComponentProvider.get());
    }

    @InjectedFieldSignature("com.fenratia.mobile.auth.domain.services.AuthConfigSessionResetService.rootComponent")
    public static void injectRootComponent(AuthConfigSessionResetService instance,
            AuthenticationRootComponent rootComponent) {
        // Assigning the field from another class requires it not to be private. The annotation
        // above records the field's full name.
        instance.rootComponent = rootComponent;
    }
}
