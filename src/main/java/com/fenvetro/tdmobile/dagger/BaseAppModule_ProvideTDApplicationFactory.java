/*
 * Gives dependency injection the TDApplication returned by the module. get() goes through the
 * static provideTDApplication, which checks the result for null, and the binding records no scope.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideTDApplicationFactory implements Factory<TDApplication> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideTDApplicationFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public TDApplication get() {
    return provideTDApplication(module);
  }

  public static BaseAppModule_ProvideTDApplicationFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideTDApplicationFactory(module);
  }

  public static TDApplication provideTDApplication(BaseAppModule instance) {
    // The module method is spelled provideTdApplication, unlike this factory's
    // provideTDApplication, so a rename on either side must keep this call in step.
    return Preconditions.checkNotNullFromProvides(instance.provideTdApplication());
  }
}
