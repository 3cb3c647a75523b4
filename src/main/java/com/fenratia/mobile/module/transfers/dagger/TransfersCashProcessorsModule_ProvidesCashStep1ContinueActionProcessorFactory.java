/*
 * Creates the CashStep1ContinueActionProcessor through TransfersCashProcessorsModule from a
 * TransfersComponent and a Resources instance. Each get reads both providers, casts their raw
 * results and passes them to the static method. That method calls the module and throws a
 * NullPointerException if the module returns null. There is no caching and no scope in
 * ScopeMetadata, so every get reaches the module.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransfersCashProcessorsModule_ProvidesCashStep1ContinueActionProcessorFactory implements Factory<CashStep1ContinueActionProcessor> {
   public final Provider componentProvider;
   public final TransfersCashProcessorsModule module;
   public final Provider resourcesProvider;

   public TransfersCashProcessorsModule_ProvidesCashStep1ContinueActionProcessorFactory(TransfersCashProcessorsModule module, Provider<TransfersComponent> componentProvider, Provider<Resources> resourcesProvider) {
      this.module = module;
      this.componentProvider = componentProvider;
      this.resourcesProvider = resourcesProvider;
   }

   public static TransfersCashProcessorsModule_ProvidesCashStep1ContinueActionProcessorFactory create(TransfersCashProcessorsModule module, Provider<TransfersComponent> componentProvider, Provider<Resources> resourcesProvider) {
      return new TransfersCashProcessorsModule_ProvidesCashStep1ContinueActionProcessorFactory(module, componentProvider, resourcesProvider);
   }

   /**
    * The component comes before the resources here, matching the order of the module method's
    * parameters.
    */
   public static CashStep1ContinueActionProcessor providesCashStep1ContinueActionProcessor(TransfersCashProcessorsModule module, TransfersComponent component, Resources resources) {
      return Preconditions.checkNotNullFromProvides(module.providesCashStep1ContinueActionProcessor(component, resources));
   }

   @Override
   public CashStep1ContinueActionProcessor get() {
      // Both providers are read on every call, component first.
      return providesCashStep1ContinueActionProcessor(this.module, (TransfersComponent)this.componentProvider.get(), (Resources)this.resourcesProvider.get());
   }
}
