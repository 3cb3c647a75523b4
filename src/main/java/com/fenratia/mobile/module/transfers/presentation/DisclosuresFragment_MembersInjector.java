/*
 * Dagger MembersInjector that fills the component field of a DisclosuresFragment. The constructor
 * and create only store a Provider of TransfersComponent. Each injectMembers call asks that
 * provider for a component and passes it to the static injectComponent, which assigns the fragment
 * field directly, so that field must be reachable from this package.
 */
package com.fenratia.mobile.module.transfers.presentation;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DisclosuresFragment_MembersInjector implements MembersInjector<DisclosuresFragment> {
    public final Provider<TransfersComponent> componentProvider;

    @Override
    public void injectMembers(DisclosuresFragment disclosuresFragment) {
        // A fresh provider lookup happens on each injection, and the provider decides whether
        // instances are shared.
        injectComponent(disclosuresFragment, this.componentProvider.get());
    }

    public DisclosuresFragment_MembersInjector(Provider<TransfersComponent> componentProvider2) {
        this.componentProvider = componentProvider2;
    }

    public static MembersInjector<DisclosuresFragment> create(Provider<TransfersComponent> componentProvider2) {
        return new DisclosuresFragment_MembersInjector(componentProvider2);
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.DisclosuresFragment.component")
    public static void injectComponent(DisclosuresFragment disclosuresFragment, TransfersComponent transfersComponent) {
        disclosuresFragment.component = transfersComponent;
    }
}
