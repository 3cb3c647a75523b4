/*
 * Builds ViewModelFactoryImpl objects from a map that keys each ViewModel class to a provider for
 * it. get asks the injected provider for the map and passes it to newInstance, which calls the
 * constructor. create is the static entry point that wraps a map provider in this factory.
 */
package com.fenratia.mobile.commoninterface.presentation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactoryImpl_Factory implements Factory<ViewModelFactoryImpl> {
  // The map is fetched at each get, so each factory built receives whatever map the provider
  // returns at that moment. Each map value is a Provider<ViewModel>, not a view model instance.
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelFactoryImpl_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactoryImpl get() {
    return newInstance(viewModelMapProvider.get());
  }

  public static ViewModelFactoryImpl_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelFactoryImpl_Factory(viewModelMapProvider);
  }

  public static ViewModelFactoryImpl newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return new ViewModelFactoryImpl(viewModelMap);
  }
}
