/*
 * Supplies a ReleaseNotesModel by calling the module's provideReleaseNotesModel each time get()
 * runs. The AppScope metadata marks the binding as app-wide, but this factory keeps no cached
 * instance of its own, so any reuse of one model must come from outside it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideReleaseNotesModelFactory implements Factory<ReleaseNotesModel> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideReleaseNotesModelFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ReleaseNotesModel get() {
    return provideReleaseNotesModel(module);
  }

  public static BaseAppModule_ProvideReleaseNotesModelFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideReleaseNotesModelFactory(module);
  }

  public static ReleaseNotesModel provideReleaseNotesModel(BaseAppModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null on to whoever asked for the model.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseNotesModel());
  }
}
