/*
 * Supplies the ILogger by calling BaseAppModule.provideLogger, which takes no other inputs. get()
 * and the static provideLogger both go through that one call and its null check.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.thinkorswim.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideLoggerFactory implements Factory<ILogger> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideLoggerFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ILogger get() {
    return provideLogger(module);
  }

  public static BaseAppModule_ProvideLoggerFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideLoggerFactory(module);
  }

  public static ILogger provideLogger(BaseAppModule instance) {
    // Throws a NullPointerException if provideLogger returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
