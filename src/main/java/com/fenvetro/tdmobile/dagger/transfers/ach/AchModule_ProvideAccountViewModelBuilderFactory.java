/*
 * Supplies an AccountViewModelBuilder by taking the TDApplication from its provider and passing it
 * to AchModule.provideAccountViewModelBuilder, and throws if that method returns null. The scope
 * metadata names AchScope, but nothing here keeps an instance. Each get() call reaches the module
 * method again, so any reuse of one builder has to come from whatever wraps this factory.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@QualifierMetadata
@DaggerGenerated
public final class AchModule_ProvideAccountViewModelBuilderFactory implements Factory<AccountViewModelBuilder> {
  /**
   * Module whose provideAccountViewModelBuilder does the actual construction. It is kept for the
   * life of the factory.
   */
  public final AchModule module;

  public final Provider<TDApplication> applicationProvider;

  public AchModule_ProvideAccountViewModelBuilderFactory(
      AchModule module, Provider<TDApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountViewModelBuilder get() {
    // The application is fetched from its provider on every call, not once at construction.
    return provideAccountViewModelBuilder(module, applicationProvider.get());
  }

  public static AchModule_ProvideAccountViewModelBuilderFactory create(
      AchModule module, Provider<TDApplication> applicationProvider) {
    return new AchModule_ProvideAccountViewModelBuilderFactory(module, applicationProvider);
  }

  /** Proxies {@link AchModule#provideAccountViewModelBuilder(TDApplication)}. */
  public static AccountViewModelBuilder provideAccountViewModelBuilder(
      AchModule instance, TDApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountViewModelBuilder(application));
  }
}
