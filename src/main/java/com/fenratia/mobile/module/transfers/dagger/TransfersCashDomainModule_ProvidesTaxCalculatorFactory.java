/*
 * Supplies the TaxCalculator from TransfersCashDomainModule. get calls the static
 * providesTaxCalculator, which calls the module and throws a NullPointerException if the module
 * returns null. The factory caches nothing itself; the TransfersScope recorded in ScopeMetadata
 * takes effect only in a component that memoizes this factory.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.module.transfers.domain.cash.TaxCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenratia.mobile.module.transfers.dagger.TransfersScope")
@QualifierMetadata
@DaggerGenerated
public final class TransfersCashDomainModule_ProvidesTaxCalculatorFactory implements Factory<TaxCalculator> {
   public final TransfersCashDomainModule module;

   public TransfersCashDomainModule_ProvidesTaxCalculatorFactory(TransfersCashDomainModule module) {
      this.module = module;
   }

   public static TransfersCashDomainModule_ProvidesTaxCalculatorFactory create(TransfersCashDomainModule module) {
      return new TransfersCashDomainModule_ProvidesTaxCalculatorFactory(module);
   }

   public static TaxCalculator providesTaxCalculator(TransfersCashDomainModule module) {
      return Preconditions.checkNotNullFromProvides(module.providesTaxCalculator());
   }

   @Override
   public TaxCalculator get() {
      return providesTaxCalculator(this.module);
   }
}
