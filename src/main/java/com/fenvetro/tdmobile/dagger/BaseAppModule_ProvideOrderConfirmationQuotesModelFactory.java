/*
 * Supplies OrderConfirmationQuotesModel by passing a Context and a TimeUtils to
 * BaseAppModule.provideOrderConfirmationQuotesModel. get() resolves both providers in order,
 * context first, then calls the module and checks the result for null. The static create and
 * provideOrderConfirmationQuotesModel methods let a component use either a factory instance or a
 * direct call.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.OrderConfirmationQuotesModel;
import com.fenvetro.tdmobile.utils.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideOrderConfirmationQuotesModelFactory implements Factory<OrderConfirmationQuotesModel> {
  public final BaseAppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public BaseAppModule_ProvideOrderConfirmationQuotesModelFactory(BaseAppModule module,
      Provider<Context> contextProvider, Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public OrderConfirmationQuotesModel get() {
    // The Context is fetched before TimeUtils, so if the context provider throws, TimeUtils is
    // never requested.
    return provideOrderConfirmationQuotesModel(module, contextProvider.get(), timeUtilsProvider.get());
  }

  public static BaseAppModule_ProvideOrderConfirmationQuotesModelFactory create(BaseAppModule module,
      Provider<Context> contextProvider, Provider<TimeUtils> timeUtilsProvider) {
    return new BaseAppModule_ProvideOrderConfirmationQuotesModelFactory(module, contextProvider, timeUtilsProvider);
  }

  public static OrderConfirmationQuotesModel provideOrderConfirmationQuotesModel(BaseAppModule instance,
      Context context, TimeUtils timeUtils) {
    // A null model from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderConfirmationQuotesModel(context, timeUtils));
  }
}
