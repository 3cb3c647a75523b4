/*
 * Fills the four dependency fields of an RdcManager from Dagger providers. The providers are held
 * from construction, and each injectMembers call queries every one of them once and hands the
 * value to a static setter that assigns one field directly. The application is set first and the
 * token provider last; the setters themselves can be called alone to set a single field.
 */
package com.fenratia.thinkorswim.transfers.remoteDepositCapture;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenratia.TaggedLogProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RdcManager_MembersInjector implements MembersInjector<RdcManager> {
   public final Provider<TDApplication> appProvider;
   public final Provider<TaggedLogProvider> logProviderProvider;
   public final Provider<UiEventBus> eventBusProvider;
   public final Provider<AccessTokenProvider> tokenProviderProvider;

   /**
    * Arguments are stored without checks; a null provider fails only when injectMembers calls its
    * get().
    */
   public RdcManager_MembersInjector(
      Provider<TDApplication> appProvider,
      Provider<TaggedLogProvider> logProviderProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<AccessTokenProvider> tokenProviderProvider
   ) {
      this.appProvider = appProvider;
      this.logProviderProvider = logProviderProvider;
      this.eventBusProvider = eventBusProvider;
      this.tokenProviderProvider = tokenProviderProvider;
   }

   public static MembersInjector<RdcManager> create(
      Provider<TDApplication> appProvider,
      Provider<TaggedLogProvider> logProviderProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<AccessTokenProvider> tokenProviderProvider
   ) {
      return new RdcManager_MembersInjector(appProvider, logProviderProvider, eventBusProvider, tokenProviderProvider);
   }

   /**
    * The calls follow the constructor's parameter order, which differs from the alphabetical order
    * of the setters below.
    */
   @Override
   public void injectMembers(RdcManager instance) {
      injectApp(instance, this.appProvider.get());
      injectLogProvider(instance, this.logProviderProvider.get());
      injectEventBus(instance, this.eventBusProvider.get());
      injectTokenProvider(instance, this.tokenProviderProvider.get());
   }

   /**
    * Each setter writes the field named in its annotation on the given RdcManager, so these fields
    * must stay non-private for the assignments to compile.
    */
   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager.app")
   public static void injectApp(RdcManager instance, TDApplication app) {
      instance.app = app;
   }

   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager.eventBus")
   public static void injectEventBus(RdcManager instance, UiEventBus eventBus) {
      instance.eventBus = eventBus;
   }

   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager.logProvider")
   public static void injectLogProvider(RdcManager instance, TaggedLogProvider logProvider) {
      instance.logProvider = logProvider;
   }

   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager.tokenProvider")
   public static void injectTokenProvider(RdcManager instance, AccessTokenProvider tokenProvider) {
      instance.tokenProvider = tokenProvider;
   }
}
