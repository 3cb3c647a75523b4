/*
 * Dagger MembersInjector that fills the component field of a TransferCashActivity. It keeps only a
 * Provider of TransfersComponent. Each injectMembers call fetches one component from it and passes
 * it to the static injectComponent, which assigns the activity field directly.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferCashActivity_MembersInjector implements MembersInjector<TransferCashActivity> {
    public final Provider<TransfersComponent> componentProvider;

    @Override
    public void injectMembers(TransferCashActivity transferCashActivity) {
        // The component is fetched on each call, so injecting the same activity twice overwrites
        // the field with whatever the provider returns the second time.
        injectComponent(transferCashActivity, this.componentProvider.get());
    }

    public TransferCashActivity_MembersInjector(Provider<TransfersComponent> componentProvider2) {
        this.componentProvider = componentProvider2;
    }

    public static MembersInjector<TransferCashActivity> create(Provider<TransfersComponent> componentProvider2) {
        return new TransferCashActivity_MembersInjector(componentProvider2);
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.cash.TransferCashActivity.component")
    public static void injectComponent(TransferCashActivity transferCashActivity, TransfersComponent transfersComponent) {
        transferCashActivity.component = transfersComponent;
    }
}
