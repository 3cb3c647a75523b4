/*
 * Creates the EditTransferModelBuilder through TransfersCashProcessorsModule from a Resources
 * instance. Each get reads the resources provider, casts the result and calls the static method.
 * That method calls the module and throws a NullPointerException if it returns null. With no scope
 * in ScopeMetadata and no caching here, every get calls the module again.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders.EditTransferModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransfersCashProcessorsModule_ProvideEditCashTransferModelBuilderFactory implements Factory<EditTransferModelBuilder> {
   public final TransfersCashProcessorsModule module;
   /**
    * The field uses a raw Provider type; the constructor's Provider of Resources parameter is what
    * keeps the cast in get valid.
    */
   public final Provider resourcesProvider;

   public TransfersCashProcessorsModule_ProvideEditCashTransferModelBuilderFactory(TransfersCashProcessorsModule module, Provider<Resources> resourcesProvider) {
      this.module = module;
      this.resourcesProvider = resourcesProvider;
   }

   public static TransfersCashProcessorsModule_ProvideEditCashTransferModelBuilderFactory create(TransfersCashProcessorsModule module, Provider<Resources> resourcesProvider) {
      return new TransfersCashProcessorsModule_ProvideEditCashTransferModelBuilderFactory(module, resourcesProvider);
   }

   public static EditTransferModelBuilder provideEditCashTransferModelBuilder(TransfersCashProcessorsModule module, Resources resources) {
      return Preconditions.checkNotNullFromProvides(module.provideEditCashTransferModelBuilder(resources));
   }

   @Override
   public EditTransferModelBuilder get() {
      return provideEditCashTransferModelBuilder(this.module, (Resources)this.resourcesProvider.get());
   }
}
