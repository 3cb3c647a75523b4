/*
 * Builds the OptionChainStateModel from a SharedPreferencesDataStorageFactory. get() fetches the
 * storage factory from its provider, passes it to BaseAppModule.provideOptionChainStateModel and
 * rejects a null result. The model produced here is the type that
 * BaseAppModule_ProvideOptionChainStateProviderFactory asks for through its modelProvider.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.optionchain.OptionChainStateModel;
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideOptionChainStateModelFactory implements Factory<OptionChainStateModel> {
  public final BaseAppModule module;

  public final Provider<SharedPreferencesDataStorageFactory> storageFactoryProvider;

  public BaseAppModule_ProvideOptionChainStateModelFactory(BaseAppModule module,
      Provider<SharedPreferencesDataStorageFactory> storageFactoryProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public OptionChainStateModel get() {
    // The storage factory is resolved before the module is called, so a failure there means
    // provideOptionChainStateModel is never invoked.
    return provideOptionChainStateModel(module, storageFactoryProvider.get());
  }

  public static BaseAppModule_ProvideOptionChainStateModelFactory create(BaseAppModule module,
      Provider<SharedPreferencesDataStorageFactory> storageFactoryProvider) {
    return new BaseAppModule_ProvideOptionChainStateModelFactory(module, storageFactoryProvider);
  }

  public static OptionChainStateModel provideOptionChainStateModel(BaseAppModule instance,
      SharedPreferencesDataStorageFactory storageFactory) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOptionChainStateModel(storageFactory));
  }
}
