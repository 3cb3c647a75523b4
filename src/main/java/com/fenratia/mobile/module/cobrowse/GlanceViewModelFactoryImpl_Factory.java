/*
 * Creates GlanceViewModelFactoryImpl objects from a map that links each ViewModel class to the
 * provider that builds it. get and provideInstance read the map from the held provider at call
 * time. newGlanceViewModelFactoryImpl instead takes a map the caller already has.
 */
package com.fenratia.mobile.module.cobrowse;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GlanceViewModelFactoryImpl_Factory implements Factory<GlanceViewModelFactoryImpl> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public GlanceViewModelFactoryImpl_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  /**
   * Reads the map anew on each call and wraps it in a new factory, so each factory sees whatever
   * map the provider returns at that moment.
   */
  @Override
  public GlanceViewModelFactoryImpl get() {
    return provideInstance(viewModelMapProvider);
  }

  public static GlanceViewModelFactoryImpl_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new GlanceViewModelFactoryImpl_Factory(viewModelMapProvider);
  }

  public static GlanceViewModelFactoryImpl newGlanceViewModelFactoryImpl(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return new GlanceViewModelFactoryImpl(viewModelMap);
  }

  public static GlanceViewModelFactoryImpl provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new GlanceViewModelFactoryImpl(viewModelMapProvider.get());
  }
}
