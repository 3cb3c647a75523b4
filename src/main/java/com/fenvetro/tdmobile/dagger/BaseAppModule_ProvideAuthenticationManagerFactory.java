/*
 * Builds the AuthenticationManager binding: get() resolves eight dependencies from their
 * Providers, then passes them with the module to the static provideAuthenticationManager, which
 * calls BaseAppModule.provideAuthenticationManager and rejects a null result. The scope annotation
 * names AppScope, but this factory stores no instance, so each get() runs the module method again;
 * keeping one instance per scope is left to whatever holds the factory. create() and the
 * constructor take the same nine arguments in the same order.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideAuthenticationManagerFactory implements Factory<AuthenticationManager> {
  // Owner of the provides method; it is not checked here, so a null module only surfaces as a
  // NullPointerException when get() runs.
  public final BaseAppModule module;

  // Each Provider field is read lazily: nothing is resolved when the factory is built, only when
  // get() is called, and each get() asks every provider again.
  public final Provider<TDApplication> applicationProvider;

  public final Provider<UiEventBus> uiEventBusProvider;

  public final Provider<Installation> installationProvider;

  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  public final Provider<EncryptionHelper> encryptionHelperProvider;

  public final Provider<RequestProcessor> requestProcessorProvider;

  public final Provider<DiagnosticManager> diagnosticManagerProvider;

  public final Provider<Firebase> firebaseProvider;

  // Only stores references and calls no provider, so building this factory creates none of the
  // eight dependencies and can happen before any of them exist.
  public BaseAppModule_ProvideAuthenticationManagerFactory(BaseAppModule module,
      Provider<TDApplication> applicationProvider, Provider<UiEventBus> uiEventBusProvider,
      Provider<Installation> installationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<DiagnosticManager> diagnosticManagerProvider, Provider<Firebase> firebaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.uiEventBusProvider = uiEventBusProvider;
    this.installationProvider = installationProvider;
    this.disclosuresManagerProvider = disclosuresManagerProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
    this.requestProcessorProvider = requestProcessorProvider;
    this.diagnosticManagerProvider = diagnosticManagerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Java evaluates arguments left to right, so providers are queried from applicationProvider
    // through firebaseProvider in that order; if one get() throws, the later providers are not
    // asked and the module method never runs.
    return provideAuthenticationManager(module, applicationProvider.get(), uiEventBusProvider.get(), installationProvider.get(), disclosuresManagerProvider.get(), encryptionHelperProvider.get(), requestProcessorProvider.get(), diagnosticManagerProvider.get(), firebaseProvider.get());
  }

  // Static constructor shortcut; its parameter order must stay aligned with the constructor's,
  // since it forwards them positionally.
  public static BaseAppModule_ProvideAuthenticationManagerFactory create(BaseAppModule module,
      Provider<TDApplication> applicationProvider, Provider<UiEventBus> uiEventBusProvider,
      Provider<Installation> installationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<DiagnosticManager> diagnosticManagerProvider, Provider<Firebase> firebaseProvider) {
    return new BaseAppModule_ProvideAuthenticationManagerFactory(module, applicationProvider, uiEventBusProvider, installationProvider, disclosuresManagerProvider, encryptionHelperProvider, requestProcessorProvider, diagnosticManagerProvider, firebaseProvider);
  }

  // Static entry point taking already-resolved values, so a caller that holds them can skip the
  // Provider fields; values are forwarded in the order the module method declares.
  public static AuthenticationManager provideAuthenticationManager(BaseAppModule instance,
      TDApplication application, UiEventBus uiEventBus, Installation installation,
      DisclosuresManager disclosuresManager, EncryptionHelper encryptionHelper,
      RequestProcessor requestProcessor, DiagnosticManager diagnosticManager, Firebase firebase) {
    // A null from the module method raises NullPointerException here rather than handing null to
    // AuthenticationManager consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationManager(application, uiEventBus, installation, disclosuresManager, encryptionHelper, requestProcessor, diagnosticManager, firebase));
  }
}
