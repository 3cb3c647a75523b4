/*
 * Dagger members injector for AuthenticatedAccountModel. It keeps a Provider of
 * AuthenticationManager and, in injectMembers, takes an instance from it and writes that instance
 * into the model's public authenticationManager field through injectAuthenticationManager. That
 * method can also be called directly with any instance.
 */
package com.fenvetro.tdmobile.android.model;

import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticatedAccountModel_MembersInjector implements MembersInjector<AuthenticatedAccountModel> {

    private final Provider<AuthenticationManager> authenticationManagerProvider;

    public AuthenticatedAccountModel_MembersInjector(Provider<AuthenticationManager> authenticationManagerProvider) {
        this.authenticationManagerProvider = authenticationManagerProvider;
    }

    public static MembersInjector<AuthenticatedAccountModel> create(Provider<AuthenticationManager> authenticationManagerProvider) {
        return new AuthenticatedAccountModel_MembersInjector(authenticationManagerProvider);
    }

    @Override
    public void injectMembers(AuthenticatedAccountModel instance) {
        // Calls the provider on each injection, so whether models share one manager depends on how
        // that binding is scoped.
        injectAuthenticationManager(instance, authenticationManagerProvider.get());
    }

    @InjectedFieldSignature("com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel.authenticationManager")
    public static void injectAuthenticationManager(AuthenticatedAccountModel instance, AuthenticationManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }
}
