/*
 * Builds an AuthenticationManager from five dependencies: the TDApplication, the UiEventBus, the
 * Installation, the DisclosuresManager and the EncryptionHelper. It resolves each one's Provider
 * and hands the results to AppModule.authenticationManager. Providers are stored at construction
 * and only asked for values inside get(), so each get() pulls values from all five and makes a new
 * module call. The result is null-checked before it is returned.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthenticationManagerFactory
    implements Factory<AuthenticationManager> {
  public final AppModule module;

  /**
   * Each Provider field is kept unresolved, so the factory can be built before its dependencies
   * are ready; values are drawn only when an AuthenticationManager is requested.
   */
  public final Provider<TDApplication> applicationProvider;

  public final Provider<UiEventBus> busProvider;

  public final Provider<Installation> installationProvider;

  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  public final Provider<EncryptionHelper> encryptionHelperProvider;

  public AppModule_ProvideAuthenticationManagerFactory(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<UiEventBus> busProvider,
      Provider<Installation> installationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.installationProvider = installationProvider;
    this.disclosuresManagerProvider = disclosuresManagerProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  /**
   * Passes the stored providers, not their values, so resolution happens inside provideInstance.
   */
  @Override
  public AuthenticationManager get() {
    return provideInstance(
        module,
        applicationProvider,
        busProvider,
        installationProvider,
        disclosuresManagerProvider,
        encryptionHelperProvider);
  }

  public static AuthenticationManager provideInstance(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<UiEventBus> busProvider,
      Provider<Installation> installationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order: application, bus, installation, disclosures manager, then encryption helper. If an
    // earlier one throws, the later ones are never asked and the module is not called.
    return proxyProvideAuthenticationManager(
        module,
        applicationProvider.get(),
        busProvider.get(),
        installationProvider.get(),
        disclosuresManagerProvider.get(),
        encryptionHelperProvider.get());
  }

  public static AppModule_ProvideAuthenticationManagerFactory create(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<UiEventBus> busProvider,
      Provider<Installation> installationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    return new AppModule_ProvideAuthenticationManagerFactory(
        module,
        applicationProvider,
        busProvider,
        installationProvider,
        disclosuresManagerProvider,
        encryptionHelperProvider);
  }

  /**
   * Takes already-resolved values, so callers holding the five objects can build an
   * AuthenticationManager without any Provider. A null return from the module becomes a
   * NullPointerException with the fixed message.
   */
  public static AuthenticationManager proxyProvideAuthenticationManager(
      AppModule instance,
      TDApplication application,
      UiEventBus bus,
      Installation installation,
      DisclosuresManager disclosuresManager,
      EncryptionHelper encryptionHelper) {
    return Preconditions.checkNotNull(
        instance.authenticationManager(
            application, bus, installation, disclosuresManager, encryptionHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
