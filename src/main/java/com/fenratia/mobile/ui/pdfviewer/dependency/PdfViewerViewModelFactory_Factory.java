/*
 * Supplies PdfViewerViewModelFactory objects for Dagger from a provider of a map that ties
 * ViewModel classes to providers of those ViewModels.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency;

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
public final class PdfViewerViewModelFactory_Factory implements Factory<PdfViewerViewModelFactory> {
  /**
   * Each get takes the map from this provider afresh, so every factory gets whatever entries the
   * provider returns at that moment.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public PdfViewerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public PdfViewerViewModelFactory get() {
    return newInstance(viewModelMapProvider.get());
  }

  public static PdfViewerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new PdfViewerViewModelFactory_Factory(viewModelMapProvider);
  }

  public static PdfViewerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    // Passes the map straight to the constructor without copying or checking it here.
    return new PdfViewerViewModelFactory(viewModelMap);
  }
}
