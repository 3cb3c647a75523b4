/*
 * Supplies a ReleaseNotesIntentHelper from BaseAppModule.provideReleaseNotesIntentHelper, with no
 * dependencies; every get() calls the module again and checks the result for null. The binding is
 * recorded under AppScope, so whether one helper is reused across injections depends on the
 * component wrapping this factory, not on this class.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideReleaseNotesIntentHelperFactory implements Factory<ReleaseNotesIntentHelper> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideReleaseNotesIntentHelperFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ReleaseNotesIntentHelper get() {
    return provideReleaseNotesIntentHelper(module);
  }

  public static BaseAppModule_ProvideReleaseNotesIntentHelperFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideReleaseNotesIntentHelperFactory(module);
  }

  public static ReleaseNotesIntentHelper provideReleaseNotesIntentHelper(BaseAppModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseNotesIntentHelper());
  }
}
