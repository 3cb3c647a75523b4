/*
 * Provides the AppScope-tagged SideMenuRepository from the module. get() passes straight through
 * to the static provideSideMenuRepository, and the module method runs again on each call because
 * this class holds no instance.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideSideMenuRepositoryFactory implements Factory<SideMenuRepository> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideSideMenuRepositoryFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public SideMenuRepository get() {
    return provideSideMenuRepository(module);
  }

  public static BaseAppModule_ProvideSideMenuRepositoryFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideSideMenuRepositoryFactory(module);
  }

  public static SideMenuRepository provideSideMenuRepository(BaseAppModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSideMenuRepository());
  }
}
