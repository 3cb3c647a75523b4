/*
 * Supplies a SecurityModel by delegating to the module's provideSecurityModel each time get() is
 * called. The scope metadata is empty, so the binding is unscoped, and whether callers share one
 * model depends only on the module method.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.SecurityModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideSecurityModelFactory implements Factory<SecurityModel> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideSecurityModelFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public SecurityModel get() {
    return provideSecurityModel(module);
  }

  public static BaseAppModule_ProvideSecurityModelFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideSecurityModelFactory(module);
  }

  public static SecurityModel provideSecurityModel(BaseAppModule instance) {
    // Guards against a null SecurityModel by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityModel());
  }
}
