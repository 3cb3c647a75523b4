/*
 * Builds a TransfersViewModelFactoryImpl from a map of ViewModel classes to their providers. The
 * static create wraps a provider of that map in this factory so a larger object graph can use it.
 * The static newInstance builds a factory directly from a map that has already been resolved.
 */
package com.fenratia.mobile.module.transfers;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransfersViewModelFactoryImpl_Factory implements Factory<TransfersViewModelFactoryImpl> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public TransfersViewModelFactoryImpl_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public TransfersViewModelFactoryImpl get() {
    // The map provider is queried on every call, and newInstance always calls the constructor, so
    // each get returns a new factory object.
    return newInstance(viewModelsProvider.get());
  }

  public static TransfersViewModelFactoryImpl_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new TransfersViewModelFactoryImpl_Factory(viewModelsProvider);
  }

  public static TransfersViewModelFactoryImpl newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new TransfersViewModelFactoryImpl(viewModels);
  }
}
