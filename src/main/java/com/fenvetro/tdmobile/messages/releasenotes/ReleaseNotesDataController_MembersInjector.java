/*
 * Dagger-generated injector that assigns ReleaseNotesDataController's public installation field.
 * create only wraps the provider. injectMembers takes one Installation from the provider and hands
 * it to the static injectInstallation, which does nothing but assign the field.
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
public final class ReleaseNotesDataController_MembersInjector implements MembersInjector<ReleaseNotesDataController> {
  private final Provider<Installation> installationProvider;

  public ReleaseNotesDataController_MembersInjector(Provider<Installation> installationProvider) {
    this.installationProvider = installationProvider;
  }

  public static MembersInjector<ReleaseNotesDataController> create(
      Provider<Installation> installationProvider) {
    return new ReleaseNotesDataController_MembersInjector(installationProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesDataController instance) {
    // The provider is queried on every injection, so whether instances share one Installation
    // depends on how the binding is scoped.
    injectInstallation(instance, installationProvider.get());
  }

  // Records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesDataController.installation")
  public static void injectInstallation(ReleaseNotesDataController instance,
      Installation installation) {
    instance.installation = installation;
  }
}
