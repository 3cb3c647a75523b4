/*
 * Fills six dependency fields of an AchViewModel from Dagger providers that are stored at
 * construction and queried only in injectMembers. Each injectMembers call asks every provider
 * once, in the order the constructor takes them, and passes each value to a matching static setter
 * that assigns one field. Nothing is delegated to another injector, so all six assignments live in
 * this class.
 */
package com.fenratia.thinkorswim.transfers.ach;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.dagger.transfers.Termination;
import com.fenratia.TaggedLogProvider;
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AchViewModel_MembersInjector implements MembersInjector<AchViewModel> {
   public final Provider<TaggedLogProvider> logProviderProvider;
   public final Provider<UiEventBus> eventBusProvider;
   public final Provider<AccessTokenProvider> tokenProviderProvider;
   public final Provider<TransfersAuthenticator> transfersAuthenticatorProvider;
   public final Provider<Termination> terminationProvider;
   public final Provider<TDApplication> tdAppProvider;

   /**
    * Providers are stored as given, with no null check; their parameter order matches the call
    * order in injectMembers.
    */
   public AchViewModel_MembersInjector(
      Provider<TaggedLogProvider> logProviderProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<AccessTokenProvider> tokenProviderProvider,
      Provider<TransfersAuthenticator> transfersAuthenticatorProvider,
      Provider<Termination> terminationProvider,
      Provider<TDApplication> tdAppProvider
   ) {
      this.logProviderProvider = logProviderProvider;
      this.eventBusProvider = eventBusProvider;
      this.tokenProviderProvider = tokenProviderProvider;
      this.transfersAuthenticatorProvider = transfersAuthenticatorProvider;
      this.terminationProvider = terminationProvider;
      this.tdAppProvider = tdAppProvider;
   }

   /**
    * create only forwards to the constructor; both take the same six providers in the same order.
    */
   public static MembersInjector<AchViewModel> create(
      Provider<TaggedLogProvider> logProviderProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<AccessTokenProvider> tokenProviderProvider,
      Provider<TransfersAuthenticator> transfersAuthenticatorProvider,
      Provider<Termination> terminationProvider,
      Provider<TDApplication> tdAppProvider
   ) {
      return new AchViewModel_MembersInjector(
         logProviderProvider,
         eventBusProvider,
         tokenProviderProvider,
         transfersAuthenticatorProvider,
         terminationProvider,
         tdAppProvider
      );
   }

   /**
    * Each get() is called once per injection, so injecting two view models asks every provider
    * twice; fields are written in the sequence below, log provider first and application last.
    */
   @Override
   public void injectMembers(AchViewModel instance) {
      injectLogProvider(instance, this.logProviderProvider.get());
      injectEventBus(instance, this.eventBusProvider.get());
      injectTokenProvider(instance, this.tokenProviderProvider.get());
      injectTransfersAuthenticator(instance, this.transfersAuthenticatorProvider.get());
      injectTermination(instance, this.terminationProvider.get());
      injectTdApp(instance, this.tdAppProvider.get());
   }

   /**
    * The static setters below are ordered by field name, not by injection order; each assigns a
    * single non-private field and can be called alone to set that field without the other
    * providers.
    */
   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchViewModel.eventBus")
   public static void injectEventBus(AchViewModel instance, UiEventBus eventBus) {
      instance.eventBus = eventBus;
   }

   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchViewModel.logProvider")
   public static void injectLogProvider(AchViewModel instance, TaggedLogProvider logProvider) {
      instance.logProvider = logProvider;
   }

   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchViewModel.tdApp")
   public static void injectTdApp(AchViewModel instance, TDApplication tdApp) {
      instance.tdApp = tdApp;
   }

   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchViewModel.termination")
   public static void injectTermination(AchViewModel instance, Termination termination) {
      instance.termination = termination;
   }

   /**
    * Like the other setters, this stores whatever is passed, null included, with no check.
    */
   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchViewModel.tokenProvider")
   public static void injectTokenProvider(AchViewModel instance, AccessTokenProvider tokenProvider) {
      instance.tokenProvider = tokenProvider;
   }

   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchViewModel.transfersAuthenticator")
   public static void injectTransfersAuthenticator(AchViewModel instance, TransfersAuthenticator transfersAuthenticator) {
      instance.transfersAuthenticator = transfersAuthenticator;
   }
}
