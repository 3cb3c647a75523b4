/*
 * Supplies the SideMenuSelectedScreenHolder made by the module. The class keeps only the module
 * and calls provideSideMenuSelectedScreenHolder on every get(). The AppScope tag marks the binding
 * as app-wide, but any reuse of one holder must come from caching outside this class.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideSideMenuSelectedScreenHolderFactory implements Factory<SideMenuSelectedScreenHolder> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideSideMenuSelectedScreenHolderFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public SideMenuSelectedScreenHolder get() {
    return provideSideMenuSelectedScreenHolder(module);
  }

  public static BaseAppModule_ProvideSideMenuSelectedScreenHolderFactory create(
      BaseAppModule module) {
    return new BaseAppModule_ProvideSideMenuSelectedScreenHolderFactory(module);
  }

  public static SideMenuSelectedScreenHolder provideSideMenuSelectedScreenHolder(
      BaseAppModule instance) {
    // A null holder from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSideMenuSelectedScreenHolder());
  }
}
