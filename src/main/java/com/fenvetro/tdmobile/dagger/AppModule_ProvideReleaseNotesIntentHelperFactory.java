/*
 * Supplies the ReleaseNotesIntentHelper by calling AppModule.provideReleaseNotesIntentHelper with
 * no dependencies. The static create method and the public constructor both build the same factory
 * around one module. provideInstance and the proxy let callers skip the factory object and still
 * get the null check.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReleaseNotesIntentHelperFactory implements Factory<ReleaseNotesIntentHelper> {
  public final AppModule module;

  public AppModule_ProvideReleaseNotesIntentHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReleaseNotesIntentHelper get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideReleaseNotesIntentHelperFactory create(AppModule module) {
    return new AppModule_ProvideReleaseNotesIntentHelperFactory(module);
  }

  public static ReleaseNotesIntentHelper provideInstance(AppModule module) {
    return proxyProvideReleaseNotesIntentHelper(module);
  }

  public static ReleaseNotesIntentHelper proxyProvideReleaseNotesIntentHelper(AppModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideReleaseNotesIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
