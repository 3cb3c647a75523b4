/*
 * Supplies the TransfersModelBuilder by taking the TDApplication from its provider and passing it
 * to AchModule.provideTransfersModelBuilder; a null from the module becomes a
 * NullPointerException. A builder of this type is one of the inputs the transfers component
 * factory gathers.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@QualifierMetadata
@DaggerGenerated
public final class AchModule_ProvideTransfersModelBuilderFactory
    implements Factory<TransfersModelBuilder> {
  public final AchModule module;

  /**
   * Looked up on each get(), so the builder receives whatever application instance the provider
   * returns at that moment.
   */
  public final Provider<TDApplication> applicationProvider;

  public AchModule_ProvideTransfersModelBuilderFactory(
      AchModule module, Provider<TDApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransfersModelBuilder get() {
    // Nothing is cached here despite the AchScope metadata, so two get() calls mean two module
    // calls.
    return provideTransfersModelBuilder(module, applicationProvider.get());
  }

  public static AchModule_ProvideTransfersModelBuilderFactory create(
      AchModule module, Provider<TDApplication> applicationProvider) {
    return new AchModule_ProvideTransfersModelBuilderFactory(module, applicationProvider);
  }

  /** Proxies {@link AchModule#provideTransfersModelBuilder(TDApplication)}. */
  public static TransfersModelBuilder provideTransfersModelBuilder(
      AchModule instance, TDApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersModelBuilder(application));
  }
}
