/*
 * Supplies the Android AssetManager binding by calling BaseAppModule.provideAssetManager on each
 * get(). The factory keeps no state beyond the module reference, and per-application reuse under
 * the AppScope in the metadata belongs to the component.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  public final BaseAppModule module;

  public BaseAppModule_ProvidesAssetManagerFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return providesAssetManager(module);
  }

  public static BaseAppModule_ProvidesAssetManagerFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidesAssetManagerFactory(module);
  }

  // Static entry point so a component can call the module directly. A null AssetManager from the
  // module ends in NullPointerException.
  public static AssetManager providesAssetManager(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager());
  }
}
