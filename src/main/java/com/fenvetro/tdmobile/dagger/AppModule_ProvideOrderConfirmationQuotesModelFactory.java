/*
 * Builds the order confirmation quotes model by resolving a TimeUtils from its provider and
 * passing it to AppModule.provideOrderConfirmationQuotesModel. The call path runs from get() to
 * provideInstance and then to proxyProvideOrderConfirmationQuotesModel, which calls the module and
 * checks the result. No model is cached, so each get() repeats the TimeUtils lookup and the module
 * call.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.OrderConfirmationQuotesModel;
import com.fenvetro.tdmobile.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrderConfirmationQuotesModelFactory implements Factory<OrderConfirmationQuotesModel> {
  public final AppModule module;

  /**
   * This provider is queried on each get(), not at construction, so the TimeUtils is resolved only
   * when a model is requested.
   */
  public final Provider<TimeUtils> timeUtilsProvider;

  public AppModule_ProvideOrderConfirmationQuotesModelFactory(AppModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public OrderConfirmationQuotesModel get() {
    return provideInstance(module, timeUtilsProvider);
  }

  public static AppModule_ProvideOrderConfirmationQuotesModelFactory create(AppModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    return new AppModule_ProvideOrderConfirmationQuotesModelFactory(module, timeUtilsProvider);
  }

  public static OrderConfirmationQuotesModel provideInstance(AppModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    return proxyProvideOrderConfirmationQuotesModel(module, timeUtilsProvider.get());
  }

  public static OrderConfirmationQuotesModel proxyProvideOrderConfirmationQuotesModel(
      AppModule instance, TimeUtils timeUtils) {
    // A null model from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOrderConfirmationQuotesModel(timeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
