/*
 * Supplies the ProcessDeathDetector by calling BaseAppModule.provideProcessDeathDetector, which
 * takes no arguments. get() and the static method share that call and its null check, and the
 * factory holds only the module reference.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.ProcessDeathDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideProcessDeathDetectorFactory implements Factory<ProcessDeathDetector> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideProcessDeathDetectorFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ProcessDeathDetector get() {
    return provideProcessDeathDetector(module);
  }

  public static BaseAppModule_ProvideProcessDeathDetectorFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideProcessDeathDetectorFactory(module);
  }

  public static ProcessDeathDetector provideProcessDeathDetector(BaseAppModule instance) {
    // Throws a NullPointerException if the module returns null, so an injected detector is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessDeathDetector());
  }
}
