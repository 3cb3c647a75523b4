/*
 * Dagger factory that returns AnalyticsKit from BaseAppModule.provideAnalyticsKit. The result is
 * checked for null, and the binding carries AppScope metadata so the component can cache it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.commoninterface.AnalyticsKit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
public final class BaseAppModule_ProvideAnalyticsKitFactory implements Factory<AnalyticsKit> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideAnalyticsKitFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsKit get() {
    // Delegates to the static helper so that both paths apply the same null check.
    return provideAnalyticsKit(module);
  }

  public static BaseAppModule_ProvideAnalyticsKitFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideAnalyticsKitFactory(module);
  }

  public static AnalyticsKit provideAnalyticsKit(BaseAppModule instance) {
    // Throws a NullPointerException on a null result; the module always creates a new
    // ClickstreamKit.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsKit());
  }
}
