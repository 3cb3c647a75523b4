/*
 * Dagger Factory that builds an AccountViewModelBuilder from Android Resources. get pulls a
 * Resources value from the stored provider and hands it to the static newInstance, which calls the
 * constructor, so every get returns a new builder object.
 */
package com.fenratia.mobile.module.transfers.presentation.builders;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AccountViewModelBuilder_Factory implements Factory<AccountViewModelBuilder> {
    public final Provider<Resources> resourcesProvider;

    @Override // javax.inject.Provider
    public AccountViewModelBuilder get() {
        return newInstance(this.resourcesProvider.get());
    }

    public AccountViewModelBuilder_Factory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static AccountViewModelBuilder_Factory create(Provider<Resources> provider) {
        return new AccountViewModelBuilder_Factory(provider);
    }

    /**
     * Usable without a factory instance when a Resources object is already at hand.
     */
    public static AccountViewModelBuilder newInstance(Resources resources) {
        return new AccountViewModelBuilder(resources);
    }
}
