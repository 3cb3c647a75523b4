/*
 * Dagger-generated injector that assigns ReleaseNotesRequestManager's public
 * externalServicesManager field, which getServerData reads on every request. create wraps the
 * provider. injectMembers takes one ExternalServicesManager from it and passes it to the static
 * injectExternalServicesManager, which only assigns the field. Because the method is static and
 * public, a caller can also set the field directly with any instance it supplies.
 */
package com.fenvetro.tdmobile.messages.releasenotes;

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;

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
public final class ReleaseNotesRequestManager_MembersInjector implements MembersInjector<ReleaseNotesRequestManager> {
  private final Provider<ExternalServicesManager> externalServicesManagerProvider;

  public ReleaseNotesRequestManager_MembersInjector(
      Provider<ExternalServicesManager> externalServicesManagerProvider) {
    this.externalServicesManagerProvider = externalServicesManagerProvider;
  }

  public static MembersInjector<ReleaseNotesRequestManager> create(
      Provider<ExternalServicesManager> externalServicesManagerProvider) {
    return new ReleaseNotesRequestManager_MembersInjector(externalServicesManagerProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesRequestManager instance) {
    // The provider is asked on each injection, so separate managers share an instance only if the
    // binding is scoped that way.
    injectExternalServicesManager(instance, externalServicesManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesRequestManager.externalServicesManager")
  public static void injectExternalServicesManager(ReleaseNotesRequestManager instance,
      ExternalServicesManager externalServicesManager) {
    // The value is assigned without a check, so a null from the provider would leave getServerData
    // failing later.
    instance.externalServicesManager = externalServicesManager;
  }
}
