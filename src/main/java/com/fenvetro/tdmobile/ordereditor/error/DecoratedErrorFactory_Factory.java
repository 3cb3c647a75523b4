/*
 * Dagger-generated factory that builds a DecoratedErrorFactory from a UI event bus and a brand
 * data provider. create wraps the two providers, and get resolves both on each call and passes
 * them to newInstance, which calls the constructor directly. The AppScope scope name is recorded
 * only as metadata, so this class itself makes a new object on every get.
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
public final class DecoratedErrorFactory_Factory implements Factory<DecoratedErrorFactory> {
  public final Provider<UiEventBus> busProvider;

  public final Provider<BrandDataProvider> brandProvider;

  public DecoratedErrorFactory_Factory(Provider<UiEventBus> busProvider,
      Provider<BrandDataProvider> brandProvider) {
    this.busProvider = busProvider;
    this.brandProvider = brandProvider;
  }

  @Override
  public DecoratedErrorFactory get() {
    // Both providers are resolved again on each call, in the order the constructor takes them:
    // bus, then brand.
    return newInstance(busProvider.get(), brandProvider.get());
  }

  public static DecoratedErrorFactory_Factory create(Provider<UiEventBus> busProvider,
      Provider<BrandDataProvider> brandProvider) {
    return new DecoratedErrorFactory_Factory(busProvider, brandProvider);
  }

  /**
   * Static path that lets generated component code build the object from values it already has,
   * without any Provider.
   */
  public static DecoratedErrorFactory newInstance(UiEventBus bus, BrandDataProvider brandDataProvider) {
    return new DecoratedErrorFactory(bus, brandDataProvider);
  }
}
