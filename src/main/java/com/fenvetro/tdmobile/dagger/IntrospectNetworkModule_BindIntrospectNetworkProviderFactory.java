/*
 * Supplies the Network.Config used by the introspect network graph, qualified by
 * IntrospectNetworkScope and a Named qualifier. It does so by passing the Application and
 * SharedPreferences into IntrospectNetworkModule.bindIntrospectNetworkProvider. The scope metadata
 * is empty, so the binding is unscoped and the component calls the module again for each request.
 */
package com.fenvetro.tdmobile.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenratia.mobile.commoninterface.data.Network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.fenvetro.tdmobile.dagger.scopes.IntrospectNetworkScope",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntrospectNetworkModule_BindIntrospectNetworkProviderFactory implements Factory<Network.Config> {
  public final IntrospectNetworkModule module;

  // Both dependencies sit behind Providers and are resolved only when get() runs, not when the
  // factory is built.
  public final Provider<Application> applicationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public IntrospectNetworkModule_BindIntrospectNetworkProviderFactory(
      IntrospectNetworkModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Network.Config get() {
    // Application is fetched before SharedPreferences, matching the module method's parameter
    // order.
    return bindIntrospectNetworkProvider(module, applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static Network.Config bindIntrospectNetworkProvider(IntrospectNetworkModule instance,
      Application application, SharedPreferences sharedPreferences) {
    // A null Config from the module surfaces here as NullPointerException rather than reaching
    // whatever consumes the config.
    return Preconditions.checkNotNullFromProvides(instance.bindIntrospectNetworkProvider(application, sharedPreferences));
  }

  public static IntrospectNetworkModule_BindIntrospectNetworkProviderFactory create(
      IntrospectNetworkModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntrospectNetworkModule_BindIntrospectNetworkProviderFactory(module, applicationProvider, sharedPreferencesProvider);
  }
}
