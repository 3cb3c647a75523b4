/*
 * Builds a RequestProcessor from the module, handing it an AuthPrioritizationOrchestrator taken
 * from a provider. get() resolves the orchestrator first and then passes it to the static
 * provideRequestProcessor, which calls the module and rejects a null result. The binding carries
 * AppScope metadata, yet the factory itself calls the module again on every get().
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.android.app.auth.AuthPrioritizationOrchestrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideRequestProcessorFactory implements Factory<RequestProcessor> {
  public final BaseAppModule module;

  /**
   * Kept as a Provider rather than an instance, so the orchestrator is looked up only when get()
   * runs and not when the factory is built.
   */
  public final Provider<AuthPrioritizationOrchestrator> orchestratorProvider;

  public BaseAppModule_ProvideRequestProcessorFactory(BaseAppModule module,
      Provider<AuthPrioritizationOrchestrator> orchestratorProvider) {
    this.module = module;
    this.orchestratorProvider = orchestratorProvider;
  }

  @Override
  public RequestProcessor get() {
    return provideRequestProcessor(module, orchestratorProvider.get());
  }

  public static BaseAppModule_ProvideRequestProcessorFactory create(BaseAppModule module,
      Provider<AuthPrioritizationOrchestrator> orchestratorProvider) {
    return new BaseAppModule_ProvideRequestProcessorFactory(module, orchestratorProvider);
  }

  public static RequestProcessor provideRequestProcessor(BaseAppModule instance,
      AuthPrioritizationOrchestrator orchestrator) {
    // A null RequestProcessor from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestProcessor(orchestrator));
  }
}
