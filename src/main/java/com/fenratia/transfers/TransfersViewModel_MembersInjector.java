/*
 * Fills five fields of a TransfersViewModel: a log provider, an event bus, an access token
 * provider, a TransfersAuthenticator and a termination handle. injectMembers reads each provider
 * once and calls the matching static setter, log provider first and termination last. The setters
 * assign fields directly, so the view model's fields must be visible within this package. The
 * setters can also be called on their own, without an injector.
 */
package com.fenratia.transfers;

import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.dagger.transfers.TransfersHostModule;
import com.fenratia.TaggedLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransfersViewModel_MembersInjector implements MembersInjector<TransfersViewModel> {
  public final Provider<TaggedLogProvider> logProviderProvider;

  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<AccessTokenProvider> tokenProviderProvider;

  /**
   * When this provider is backed by TransfersAuthenticator_Factory, the authenticator it yields
   * carries its own token provider and termination handle, separate from the ones injected here.
   */
  public final Provider<TransfersAuthenticator> transfersAuthenticatorProvider;

  public final Provider<TransfersHostModule.Termination> terminationProvider;

  public TransfersViewModel_MembersInjector(
      Provider<TaggedLogProvider> logProviderProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<AccessTokenProvider> tokenProviderProvider,
      Provider<TransfersAuthenticator> transfersAuthenticatorProvider,
      Provider<TransfersHostModule.Termination> terminationProvider) {
    this.logProviderProvider = logProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.transfersAuthenticatorProvider = transfersAuthenticatorProvider;
    this.terminationProvider = terminationProvider;
  }

  @Override
  public void injectMembers(TransfersViewModel instance) {
    // Fields are set in a fixed order; if a provider throws, the earlier fields stay set and the
    // later ones keep their previous values.
    injectLogProvider(instance, logProviderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTokenProvider(instance, tokenProviderProvider.get());
    injectTransfersAuthenticator(instance, transfersAuthenticatorProvider.get());
    injectTermination(instance, terminationProvider.get());
  }

  /**
   * Same as calling the constructor; the return type hides the concrete class from callers.
   */
  public static MembersInjector<TransfersViewModel> create(
      Provider<TaggedLogProvider> logProviderProvider,
      Provider<UiEventBus> eventBusProvider,
      Provider<AccessTokenProvider> tokenProviderProvider,
      Provider<TransfersAuthenticator> transfersAuthenticatorProvider,
      Provider<TransfersHostModule.Termination> terminationProvider) {
    return new TransfersViewModel_MembersInjector(
        logProviderProvider,
        eventBusProvider,
        tokenProviderProvider,
        transfersAuthenticatorProvider,
        terminationProvider);
  }

  /**
   * The setters below assign without checks, so passing null leaves the field null.
   */
  public static void injectEventBus(TransfersViewModel instance, UiEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogProvider(TransfersViewModel instance, TaggedLogProvider logProvider) {
    instance.logProvider = logProvider;
  }

  public static void injectTermination(TransfersViewModel instance, TransfersHostModule.Termination termination) {
    instance.termination = termination;
  }

  public static void injectTokenProvider(
      TransfersViewModel instance, AccessTokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }

  public static void injectTransfersAuthenticator(
      TransfersViewModel instance, TransfersAuthenticator transfersAuthenticator) {
    instance.transfersAuthenticator = transfersAuthenticator;
  }
}
