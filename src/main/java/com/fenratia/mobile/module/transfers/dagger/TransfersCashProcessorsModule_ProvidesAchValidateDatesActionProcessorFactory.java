/*
 * Creates the AchValidateDatesActionProcessor through TransfersCashProcessorsModule, handing the
 * module a TransfersComponent. Each get reads the component provider, casts the result and calls
 * the static method, which rejects a null from the module with a NullPointerException. Nothing is
 * cached and ScopeMetadata names no scope, so each get asks the module anew.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.module.transfers.domain.cash.processors.AchValidateDatesActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransfersCashProcessorsModule_ProvidesAchValidateDatesActionProcessorFactory implements Factory<AchValidateDatesActionProcessor> {
   public final Provider componentProvider;
   public final TransfersCashProcessorsModule module;

   public TransfersCashProcessorsModule_ProvidesAchValidateDatesActionProcessorFactory(TransfersCashProcessorsModule module, Provider<TransfersComponent> componentProvider) {
      this.module = module;
      this.componentProvider = componentProvider;
   }

   public static TransfersCashProcessorsModule_ProvidesAchValidateDatesActionProcessorFactory create(TransfersCashProcessorsModule module, Provider<TransfersComponent> componentProvider) {
      return new TransfersCashProcessorsModule_ProvidesAchValidateDatesActionProcessorFactory(module, componentProvider);
   }

   /**
    * Can be called directly with a component already at hand, with no provider involved.
    */
   public static AchValidateDatesActionProcessor providesAchValidateDatesActionProcessor(TransfersCashProcessorsModule module, TransfersComponent component) {
      return Preconditions.checkNotNullFromProvides(module.providesAchValidateDatesActionProcessor(component));
   }

   @Override
   public AchValidateDatesActionProcessor get() {
      return providesAchValidateDatesActionProcessor(this.module, (TransfersComponent)this.componentProvider.get());
   }
}
