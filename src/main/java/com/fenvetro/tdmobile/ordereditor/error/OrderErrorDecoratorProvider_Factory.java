/*
 * Dagger-generated factory that builds an OrderErrorDecoratorProvider from a UI event bus and a
 * brand data provider. create stores the two providers, and get resolves both and passes them to
 * newInstance, which calls the constructor. The AppScope name is only recorded as scope metadata,
 * so each get call here returns a new instance.
 */
package com.fenvetro.tdmobile.ordereditor.error;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.brand.BrandDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
public final class OrderErrorDecoratorProvider_Factory implements Factory<OrderErrorDecoratorProvider> {
  public final Provider<UiEventBus> busProvider;

  public final Provider<BrandDataProvider> brandProvider;

  public OrderErrorDecoratorProvider_Factory(Provider<UiEventBus> busProvider,
      Provider<BrandDataProvider> brandProvider) {
    this.busProvider = busProvider;
    this.brandProvider = brandProvider;
  }

  @Override
  public OrderErrorDecoratorProvider get() {
    // Each call resolves the bus provider and the brand provider anew and passes them in
    // constructor order.
    return newInstance(busProvider.get(), brandProvider.get());
  }

  public static OrderErrorDecoratorProvider_Factory create(Provider<UiEventBus> busProvider,
      Provider<BrandDataProvider> brandProvider) {
    return new OrderErrorDecoratorProvider_Factory(busProvider, brandProvider);
  }

  /**
   * Builds directly from resolved values, so component code can bypass the Provider fields.
   */
  public static OrderErrorDecoratorProvider newInstance(UiEventBus bus, BrandDataProvider brandDataProvider) {
    return new OrderErrorDecoratorProvider(bus, brandDataProvider);
  }
}
