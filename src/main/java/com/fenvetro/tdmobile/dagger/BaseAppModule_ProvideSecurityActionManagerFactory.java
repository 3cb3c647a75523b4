/*
 * Produces a SecurityActionManager from the module using a PlatformDependentModel. On each get(),
 * modelProvider is resolved first and its value passed to the module method, and a null result
 * stops with a NullPointerException. The scope metadata is empty, so the binding is unscoped and
 * nothing here reuses an earlier manager.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.model.PlatformDependentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideSecurityActionManagerFactory implements Factory<SecurityActionManager> {
  public final BaseAppModule module;

  /**
   * Read once per get(). Whatever instance it returns goes straight into
   * provideSecurityActionManager.
   */
  public final Provider<PlatformDependentModel> modelProvider;

  public BaseAppModule_ProvideSecurityActionManagerFactory(BaseAppModule module,
      Provider<PlatformDependentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityActionManager get() {
    return provideSecurityActionManager(module, modelProvider.get());
  }

  public static BaseAppModule_ProvideSecurityActionManagerFactory create(BaseAppModule module,
      Provider<PlatformDependentModel> modelProvider) {
    return new BaseAppModule_ProvideSecurityActionManagerFactory(module, modelProvider);
  }

  public static SecurityActionManager provideSecurityActionManager(BaseAppModule instance,
      PlatformDependentModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityActionManager(model));
  }
}
