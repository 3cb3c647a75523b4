/*
 * Supplies an AchViewModelFactory with its TransfersComponent: the injector keeps one provider
 * and, on each injectMembers call, asks it once for a component and stores the result in the
 * factory's transfersModuleComponent field.
 */
package com.fenratia.thinkorswim.transfers.ach;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AchViewModelFactory_MembersInjector implements MembersInjector<AchViewModelFactory> {
   public final Provider<TransfersComponent> transfersComponentProvider;

   public AchViewModelFactory_MembersInjector(Provider<TransfersComponent> transfersComponentProvider) {
      this.transfersComponentProvider = transfersComponentProvider;
   }

   public static MembersInjector<AchViewModelFactory> create(Provider<TransfersComponent> transfersComponentProvider) {
      return new AchViewModelFactory_MembersInjector(transfersComponentProvider);
   }

   @Override
   public void injectMembers(AchViewModelFactory instance) {
      injectTransfersModuleComponent(instance, this.transfersComponentProvider.get());
   }

   /**
    * The value is assigned straight to instance.transfersModuleComponent, so that field must not
    * be private, and a null component is stored as is.
    */
   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchViewModelFactory.transfersModuleComponent")
   public static void injectTransfersModuleComponent(AchViewModelFactory instance, TransfersComponent transfersModuleComponent) {
      instance.transfersModuleComponent = transfersModuleComponent;
   }
}
