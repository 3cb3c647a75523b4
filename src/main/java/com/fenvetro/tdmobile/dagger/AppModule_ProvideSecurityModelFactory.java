/*
 * Supplies the SecurityModel through AppModule.provideSecurityModel, which needs no inputs. get()
 * and provideInstance both end in proxyProvideSecurityModel, and nothing is cached between calls.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.SecurityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSecurityModelFactory implements Factory<SecurityModel> {
  public final AppModule module;

  public AppModule_ProvideSecurityModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SecurityModel get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideSecurityModelFactory create(AppModule module) {
    return new AppModule_ProvideSecurityModelFactory(module);
  }

  public static SecurityModel provideInstance(AppModule module) {
    return proxyProvideSecurityModel(module);
  }

  public static SecurityModel proxyProvideSecurityModel(AppModule instance) {
    // A null from the module throws NullPointerException here instead of returning null to the
    // caller.
    return Preconditions.checkNotNull(instance.provideSecurityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
