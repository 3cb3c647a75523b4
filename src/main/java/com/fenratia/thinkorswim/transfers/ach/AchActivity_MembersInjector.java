/*
 * Fills the dependency fields of an AchActivity from eight Dagger providers. The providers are
 * only stored when the injector is built, through the constructor or the static create method, and
 * none is asked for a value until injectMembers runs, which calls each get() once in a fixed
 * order. Seven of the values go to the static setters of GenericActivity_MembersInjector, and only
 * the last, the TaggedLogProvider, is written by this class's own injectLogProvider.
 */
package com.fenratia.thinkorswim.transfers.ach;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.utils.TapJackingDefender;
import com.fenratia.TaggedLogProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AchActivity_MembersInjector implements MembersInjector<AchActivity> {
   /**
    * Each provider is final and kept for the injector's whole life, so injecting several
    * activities reuses the same eight providers; whether they hand out shared or new objects is
    * decided by the providers, not here.
    */
   public final Provider<UiEventBus> eventBusProvider;
   public final Provider<SystemMessageManager> systemMessageManagerProvider;
   public final Provider<UiLockManager> lockManagerProvider;
   public final Provider<Firebase> reporterProvider;
   public final Provider<SecurityActionManager> securityActionManagerProvider;
   public final Provider<TapJackingDefender> tapJackingDefenderProvider;
   public final Provider<RequestProcessor> requestProcessorProvider;
   public final Provider<TaggedLogProvider> logProviderProvider;

   /**
    * No argument is checked for null; a null provider shows up only as a NullPointerException when
    * injectMembers calls its get().
    */
   public AchActivity_MembersInjector(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<Firebase> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<TaggedLogProvider> logProviderProvider
   ) {
      this.eventBusProvider = eventBusProvider;
      this.systemMessageManagerProvider = systemMessageManagerProvider;
      this.lockManagerProvider = lockManagerProvider;
      this.reporterProvider = reporterProvider;
      this.securityActionManagerProvider = securityActionManagerProvider;
      this.tapJackingDefenderProvider = tapJackingDefenderProvider;
      this.requestProcessorProvider = requestProcessorProvider;
      this.logProviderProvider = logProviderProvider;
   }

   public static MembersInjector<AchActivity> create(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<Firebase> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<TaggedLogProvider> logProviderProvider
   ) {
      return new AchActivity_MembersInjector(
         eventBusProvider,
         systemMessageManagerProvider,
         lockManagerProvider,
         reporterProvider,
         securityActionManagerProvider,
         tapJackingDefenderProvider,
         requestProcessorProvider,
         logProviderProvider
      );
   }

   @Override
   public void injectMembers(AchActivity instance) {
      // These seven assignments go through GenericActivity_MembersInjector rather than local
      // setters, so the order of the eight lines is also the order in which the providers are
      // queried, which matters only if a get() has side effects.
      GenericActivity_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
      GenericActivity_MembersInjector.injectSystemMessageManager(instance, this.systemMessageManagerProvider.get());
      GenericActivity_MembersInjector.injectLockManager(instance, this.lockManagerProvider.get());
      GenericActivity_MembersInjector.injectReporter(instance, this.reporterProvider.get());
      GenericActivity_MembersInjector.injectSecurityActionManager(instance, this.securityActionManagerProvider.get());
      GenericActivity_MembersInjector.injectTapJackingDefender(instance, this.tapJackingDefenderProvider.get());
      GenericActivity_MembersInjector.injectRequestProcessor(instance, this.requestProcessorProvider.get());
      // Only logProvider has a setter in this class, so it is the one field of the eight written
      // directly on the AchActivity here.
      injectLogProvider(instance, this.logProviderProvider.get());
   }

   /**
    * The annotation names the exact field written; since the setter assigns instance.logProvider
    * from this package, that field cannot be private. Being static, it can set the log provider
    * alone without building an injector.
    */
   @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.ach.AchActivity.logProvider")
   public static void injectLogProvider(AchActivity instance, TaggedLogProvider logProvider) {
      instance.logProvider = logProvider;
   }
}
