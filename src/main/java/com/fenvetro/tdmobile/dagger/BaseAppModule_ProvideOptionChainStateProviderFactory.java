/*
 * Turns an OptionChainStateModel into an OptionChainStateProvider through
 * BaseAppModule.provideOptionChainStateProvider. The model is taken from modelProvider on every
 * get(), and the result is checked for null before it is returned.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.optionchain.OptionChainStateModel;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionChainStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideOptionChainStateProviderFactory implements Factory<OptionChainStateProvider> {
  public final BaseAppModule module;

  /**
   * This provider is queried once per get() call; the class does not remember the model it
   * received.
   */
  public final Provider<OptionChainStateModel> modelProvider;

  public BaseAppModule_ProvideOptionChainStateProviderFactory(BaseAppModule module,
      Provider<OptionChainStateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OptionChainStateProvider get() {
    // The model is obtained before the module method runs, so an exception from modelProvider
    // skips the module call entirely.
    return provideOptionChainStateProvider(module, modelProvider.get());
  }

  public static BaseAppModule_ProvideOptionChainStateProviderFactory create(BaseAppModule module,
      Provider<OptionChainStateModel> modelProvider) {
    return new BaseAppModule_ProvideOptionChainStateProviderFactory(module, modelProvider);
  }

  public static OptionChainStateProvider provideOptionChainStateProvider(BaseAppModule instance,
      OptionChainStateModel model) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOptionChainStateProvider(model));
  }
}
