/*
 * Dagger factory that builds an AdvertisingManager from two providers, one for the application and
 * one for RxUtils. get() asks each provider for a value and passes both to newInstance, which
 * calls the constructor directly. create() wraps the providers in a new factory. get() keeps no
 * instance, so it builds a new manager on every call.
 */
package com.fenvetro.tdmobile.analytics.clickstream;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.utils.RxUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AdvertisingManager_Factory implements Factory<AdvertisingManager> {
  public final Provider<TDApplication> applicationProvider;

  public final Provider<RxUtils> rxUtilsProvider;

  public AdvertisingManager_Factory(Provider<TDApplication> applicationProvider,
      Provider<RxUtils> rxUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.rxUtilsProvider = rxUtilsProvider;
  }

  @Override
  public AdvertisingManager get() {
    // Both providers are read on each call, the application first and then RxUtils.
    return newInstance(applicationProvider.get(), rxUtilsProvider.get());
  }

  public static AdvertisingManager_Factory create(Provider<TDApplication> applicationProvider,
      Provider<RxUtils> rxUtilsProvider) {
    return new AdvertisingManager_Factory(applicationProvider, rxUtilsProvider);
  }

  public static AdvertisingManager newInstance(TDApplication application, RxUtils rxUtils) {
    return new AdvertisingManager(application, rxUtils);
  }
}
