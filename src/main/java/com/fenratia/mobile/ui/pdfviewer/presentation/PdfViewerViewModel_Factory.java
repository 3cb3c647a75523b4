/*
 * Dagger Factory that builds a PdfViewerViewModel from four dependencies: the PDF viewer service,
 * the view action mapper, the state reducer and a dispatcher provider. It stores Providers rather
 * than the objects, so each get call asks every Provider again and passes the results to
 * newInstance, which calls the constructor directly. Whether those dependencies are shared or
 * fresh depends on how each Provider is bound. create returns a new factory on every call, with
 * nothing cached.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation;

import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  public final Provider<PdfViewerService> serviceProvider;

  public final Provider<PdfViewerViewActionMapper> mapperProvider;

  public final Provider<PdfViewerStateReducer> reducerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public PdfViewerViewModel_Factory(Provider<PdfViewerService> serviceProvider,
      Provider<PdfViewerViewActionMapper> mapperProvider,
      Provider<PdfViewerStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    // The four Provider.get calls run left to right before the constructor is called, so if any of
    // them throws, no view model is built.
    return newInstance(serviceProvider.get(), mapperProvider.get(), reducerProvider.get(), dispatcherProviderProvider.get());
  }

  public static PdfViewerViewModel_Factory create(Provider<PdfViewerService> serviceProvider,
      Provider<PdfViewerViewActionMapper> mapperProvider,
      Provider<PdfViewerStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new PdfViewerViewModel_Factory(serviceProvider, mapperProvider, reducerProvider, dispatcherProviderProvider);
  }

  /**
   * Lets callers that already hold the four objects build the view model without going through
   * Providers.
   */
  public static PdfViewerViewModel newInstance(PdfViewerService service,
      PdfViewerViewActionMapper mapper, PdfViewerStateReducer reducer,
      DispatcherProvider dispatcherProvider) {
    return new PdfViewerViewModel(service, mapper, reducer, dispatcherProvider);
  }
}
