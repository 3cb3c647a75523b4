/*
 * Dagger-generated injector that assigns the installation field of ReleaseNotesModel. create wraps
 * the provider. injectMembers takes one Installation per call and passes it to the static
 * injectInstallation, which only assigns the field. That field must therefore be accessible from
 * this package.
 */
package com.fenvetro.tdmobile.messages.releasenotes;

import com.fenvetro.tdmobile.android.app.Installation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNotesModel_MembersInjector implements MembersInjector<ReleaseNotesModel> {
  private final Provider<Installation> installationProvider;

  public ReleaseNotesModel_MembersInjector(Provider<Installation> installationProvider) {
    this.installationProvider = installationProvider;
  }

  public static MembersInjector<ReleaseNotesModel> create(
      Provider<Installation> installationProvider) {
    return new ReleaseNotesModel_MembersInjector(installationProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesModel instance) {
    // get() runs on every injection, so sharing depends on the binding's scope.
    injectInstallation(instance, installationProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel.installation")
  public static void injectInstallation(ReleaseNotesModel instance, Installation installation) {
    instance.installation = installation;
  }
}
