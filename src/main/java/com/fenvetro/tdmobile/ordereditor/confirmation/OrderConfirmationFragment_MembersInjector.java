/*
 * Fills the fragment's injected dependencies for Dagger: injectMembers takes one instance from
 * each provider, hands the encryption instance to GenericFragment_MembersInjector, and then
 * assigns the fragment's two fields. The static inject methods write the package-private fields
 * directly, which is why those fields in OrderConfirmationFragment are not private. create builds
 * an injector from the same three providers as the constructor.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.OrderConfirmationQuotesModel;
import com.fenvetro.tdmobile.ordereditor.error.OrderErrorDecoratorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationFragment_MembersInjector implements MembersInjector<OrderConfirmationFragment> {
    private final Provider<Encryption> encryptionProvider;
    private final Provider<OrderConfirmationQuotesModel> quotesModelProvider;
    private final Provider<OrderErrorDecoratorProvider> errorDecoratorProvider;

    public OrderConfirmationFragment_MembersInjector(
        Provider<Encryption> encryptionProvider,
        Provider<OrderConfirmationQuotesModel> quotesModelProvider,
        Provider<OrderErrorDecoratorProvider> errorDecoratorProvider
    ) {
        this.encryptionProvider = encryptionProvider;
        this.quotesModelProvider = quotesModelProvider;
        this.errorDecoratorProvider = errorDecoratorProvider;
    }

    @Override
    public void injectMembers(OrderConfirmationFragment instance) {
        // Each provider is queried once per call, so each injected fragment gets whatever its
        // provider returns at that moment.
        GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
        injectOrderConfirmationQuotesModel(instance, quotesModelProvider.get());
        injectOrderErrorDecoratorProvider(instance, errorDecoratorProvider.get());
    }

    public static MembersInjector<OrderConfirmationFragment> create(
        Provider<Encryption> encryptionProvider,
        Provider<OrderConfirmationQuotesModel> quotesModelProvider,
        Provider<OrderErrorDecoratorProvider> errorDecoratorProvider
    ) {
        return new OrderConfirmationFragment_MembersInjector(encryptionProvider, quotesModelProvider, errorDecoratorProvider);
    }

    /**
     * The annotation names the exact field this method writes.
     */
    @InjectedFieldSignature("com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment.orderConfirmationQuotesModel")
    public static void injectOrderConfirmationQuotesModel(
        OrderConfirmationFragment instance,
        OrderConfirmationQuotesModel orderConfirmationQuotesModel
    ) {
        instance.orderConfirmationQuotesModel = orderConfirmationQuotesModel;
    }

    @InjectedFieldSignature("com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment.orderErrorDecoratorProvider")
    public static void injectOrderErrorDecoratorProvider(OrderConfirmationFragment instance,
                                                         OrderErrorDecoratorProvider orderErrorDecoratorProvider) {
        instance.orderErrorDecoratorProvider = orderErrorDecoratorProvider;
    }
}
