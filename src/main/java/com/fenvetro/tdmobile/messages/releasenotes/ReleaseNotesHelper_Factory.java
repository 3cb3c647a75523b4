/*
 * Builds ReleaseNotesHelper instances for Dagger from five providers, one for each constructor
 * argument. get resolves every provider and calls the constructor through provideInstance, so each
 * call to get on this factory makes a new helper; any sharing implied by @AppScope has to come
 * from outside this class. create wraps the providers in a factory, and newReleaseNotesHelper
 * constructs a helper directly from ready values.
 */
package com.fenvetro.tdmobile.messages.releasenotes;

import android.content.Context;

import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.utils.TimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseNotesHelper_Factory implements Factory<ReleaseNotesHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<Installation> installationProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<ExternalServicesManager> externalServicesManagerProvider;

  public ReleaseNotesHelper_Factory(Provider<Context> contextProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<Installation> installationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ExternalServicesManager> externalServicesManagerProvider) {
    this.contextProvider = contextProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.installationProvider = installationProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.externalServicesManagerProvider = externalServicesManagerProvider;
  }

  @Override
  public ReleaseNotesHelper get() {
    // Provider values are read at each call rather than stored, so each helper gets whatever the
    // providers return at that moment.
    return provideInstance(contextProvider, timeUtilsProvider, installationProvider, authenticationManagerProvider, externalServicesManagerProvider);
  }

  public static ReleaseNotesHelper provideInstance(Provider<Context> contextProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<Installation> installationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ExternalServicesManager> externalServicesManagerProvider) {
    // Argument order must match the ReleaseNotesHelper constructor: context, timeUtils,
    // installation, authenticationManager, externalServices.
    return new ReleaseNotesHelper(contextProvider.get(), timeUtilsProvider.get(), installationProvider.get(), authenticationManagerProvider.get(), externalServicesManagerProvider.get());
  }

  public static ReleaseNotesHelper_Factory create(Provider<Context> contextProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<Installation> installationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ExternalServicesManager> externalServicesManagerProvider) {
    return new ReleaseNotesHelper_Factory(contextProvider, timeUtilsProvider, installationProvider, authenticationManagerProvider, externalServicesManagerProvider);
  }

  public static ReleaseNotesHelper newReleaseNotesHelper(Context context, TimeUtils timeUtils,
      Installation installation, AuthenticationManager authenticationManager,
      ExternalServicesManager externalServices) {
    // Skips the providers entirely; the caller passes dependencies that are already built.
    return new ReleaseNotesHelper(context, timeUtils, installation, authenticationManager, externalServices);
  }
}
