/*
 * Supplies the ProcessDeathDetector from AppModule.provideProcessDeathDetector, which takes no
 * arguments. get() forwards through provideInstance to proxyProvideProcessDeathDetector. This
 * factory caches nothing, so whether callers share one detector depends on what the module method
 * returns.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.ProcessDeathDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideProcessDeathDetectorFactory implements Factory<ProcessDeathDetector> {
  public final AppModule module;

  public AppModule_ProvideProcessDeathDetectorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProcessDeathDetector get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideProcessDeathDetectorFactory create(AppModule module) {
    return new AppModule_ProvideProcessDeathDetectorFactory(module);
  }

  public static ProcessDeathDetector provideInstance(AppModule module) {
    return proxyProvideProcessDeathDetector(module);
  }

  public static ProcessDeathDetector proxyProvideProcessDeathDetector(AppModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProcessDeathDetector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
