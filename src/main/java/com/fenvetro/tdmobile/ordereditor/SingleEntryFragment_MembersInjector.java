/*
 * Fills SingleEntryFragment's injected members. injectMembers calls each provider's get() when it
 * runs and passes the Encryption instance to GenericFragment's injector. It then sets
 * orderErrorDecoratorProvider directly on the fragment. SingleEntryFragment.onCreate triggers this
 * before the base onCreate runs.
 */
package com.fenvetro.tdmobile.ordereditor;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.ordereditor.error.OrderErrorDecoratorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SingleEntryFragment_MembersInjector implements MembersInjector<SingleEntryFragment> {
    public final Provider<Encryption> encryptionProvider;
    public final Provider<OrderErrorDecoratorProvider> orderErrorDecoratorProvider;

    public SingleEntryFragment_MembersInjector(Provider<Encryption> encryptionProvider, Provider<OrderErrorDecoratorProvider> orderErrorDecoratorProvider) {
        this.encryptionProvider = encryptionProvider;
        this.orderErrorDecoratorProvider = orderErrorDecoratorProvider;
    }

    public static MembersInjector<SingleEntryFragment> create(Provider<Encryption> encryptionProvider, Provider<OrderErrorDecoratorProvider> orderErrorDecoratorProvider) {
        return new SingleEntryFragment_MembersInjector(encryptionProvider, orderErrorDecoratorProvider);
    }

    @Override
    public void injectMembers(SingleEntryFragment instance) {
        // The encryption member belongs to the GenericFragment base class, so its own injector
        // sets it; the decorator field is set below.
        GenericFragment_MembersInjector.injectEncryption(instance, (Encryption) this.encryptionProvider.get());
        injectOrderErrorDecoratorProvider(instance, (OrderErrorDecoratorProvider) this.orderErrorDecoratorProvider.get());
    }

    /**
     * The annotation names the field this method writes. The method assigns the value as given,
     * null included.
     */
    @InjectedFieldSignature("com.fenvetro.tdmobile.ordereditor.SingleEntryFragment.orderErrorDecoratorProvider")
    public static void injectOrderErrorDecoratorProvider(SingleEntryFragment instance, OrderErrorDecoratorProvider orderErrorDecoratorProvider) {
        instance.orderErrorDecoratorProvider = orderErrorDecoratorProvider;
    }
}
