/*
 * Dagger-generated injector for OrdersPageFragment. It keeps one provider for each injected
 * dependency, and each injectMembers call takes a value from every provider and assigns it. The
 * inherited encryption field is set through the base fragment's injector, and the two fields
 * declared on the page are set by the static helpers below. The static create method simply passes
 * its three providers to the constructor.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.ordereditor.error.DecoratedErrorFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersPageFragment_MembersInjector implements MembersInjector<OrdersPageFragment> {
  private final Provider<Encryption> encryptionProvider;

  private final Provider<BrandDataProvider> brandDataProviderProvider;

  private final Provider<DecoratedErrorFactory> errorFactoryProvider;

  public OrdersPageFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<DecoratedErrorFactory> errorFactoryProvider) {
    this.encryptionProvider = encryptionProvider;
    this.brandDataProviderProvider = brandDataProviderProvider;
    this.errorFactoryProvider = errorFactoryProvider;
  }

  public static MembersInjector<OrdersPageFragment> create(Provider<Encryption> encryptionProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<DecoratedErrorFactory> errorFactoryProvider) {
    return new OrdersPageFragment_MembersInjector(encryptionProvider, brandDataProviderProvider, errorFactoryProvider);
  }

  // Encryption is injected first, through GenericFragment's injector, because that field belongs
  // to the base class; each provider's get is called once per injection.
  @Override
  public void injectMembers(OrdersPageFragment instance) {
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectBrandDataProvider(instance, brandDataProviderProvider.get());
    injectErrorFactory(instance, errorFactoryProvider.get());
  }

  // The annotation records which field this helper writes; assigning it directly requires the
  // field to be at least package-visible, as it is.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment.brandDataProvider")
  public static void injectBrandDataProvider(OrdersPageFragment instance,
      BrandDataProvider brandDataProvider) {
    instance.brandDataProvider = brandDataProvider;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment.errorFactory")
  public static void injectErrorFactory(OrdersPageFragment instance,
      DecoratedErrorFactory errorFactory) {
    instance.errorFactory = errorFactory;
  }
}
