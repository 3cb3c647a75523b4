/*
 * Supplies the CoroutineDispatcher from TransfersCashMiscModule. get calls the static
 * bindDispatcher, which calls the module each time and throws a NullPointerException on a null
 * result. Nothing is cached here; the TransfersScope in ScopeMetadata takes effect only where a
 * component memoizes this factory.
 */
package com.fenratia.mobile.module.transfers.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.fenratia.mobile.module.transfers.dagger.TransfersScope")
@QualifierMetadata
@DaggerGenerated
public final class TransfersCashMiscModule_BindDispatcherFactory implements Factory<CoroutineDispatcher> {
   public final TransfersCashMiscModule module;

   public TransfersCashMiscModule_BindDispatcherFactory(TransfersCashMiscModule module) {
      this.module = module;
   }

   public static CoroutineDispatcher bindDispatcher(TransfersCashMiscModule module) {
      return Preconditions.checkNotNullFromProvides(module.bindDispatcher());
   }

   public static TransfersCashMiscModule_BindDispatcherFactory create(TransfersCashMiscModule module) {
      return new TransfersCashMiscModule_BindDispatcherFactory(module);
   }

   @Override
   public CoroutineDispatcher get() {
      return bindDispatcher(this.module);
   }
}
