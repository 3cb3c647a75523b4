/*
 * Dagger member injector that assigns the adapter's releaseNotesModel from a provider.
 * injectMembers calls provider.get() on each injection, so whether adapters share one model
 * depends on how the provider is scoped. The static injectReleaseNotesModel is the single place
 * where the field is written, and the annotation names the field it targets.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ReleaseNotesAdapter}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNotesAdapter_MembersInjector implements MembersInjector<ReleaseNotesAdapter> {
  public final Provider<ReleaseNotesModel> releaseNotesModelProvider;

  public ReleaseNotesAdapter_MembersInjector(Provider<ReleaseNotesModel> releaseNotesModelProvider) {
    this.releaseNotesModelProvider = releaseNotesModelProvider;
  }

  public static MembersInjector<ReleaseNotesAdapter> create(
      Provider<ReleaseNotesModel> releaseNotesModelProvider) {
    return new ReleaseNotesAdapter_MembersInjector(releaseNotesModelProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesAdapter instance) {
    injectReleaseNotesModel(instance, releaseNotesModelProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesAdapter.releaseNotesModel")
  public static void injectReleaseNotesModel(ReleaseNotesAdapter instance,
      ReleaseNotesModel releaseNotesModel) {
    instance.releaseNotesModel = releaseNotesModel;
  }
}
