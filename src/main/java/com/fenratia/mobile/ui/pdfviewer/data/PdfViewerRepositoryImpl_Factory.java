/*
 * Builds PdfViewerRepositoryImpl objects for Dagger, taking the SuspendNetwork from an injected
 * provider each time get is called.
 */
package com.fenratia.mobile.ui.pdfviewer.data;

import com.fenratia.mobile.commoninterface.data.SuspendNetwork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerRepositoryImpl_Factory implements Factory<PdfViewerRepositoryImpl> {
  public final Provider<SuspendNetwork> networkProvider;

  public PdfViewerRepositoryImpl_Factory(Provider<SuspendNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public PdfViewerRepositoryImpl get() {
    // Asks the provider for a network on every call, so each get yields a new repository and
    // nothing is cached here.
    return newInstance(networkProvider.get());
  }

  public static PdfViewerRepositoryImpl_Factory create(Provider<SuspendNetwork> networkProvider) {
    return new PdfViewerRepositoryImpl_Factory(networkProvider);
  }

  /**
   * Static path for callers that already hold a network and need no provider.
   */
  public static PdfViewerRepositoryImpl newInstance(SuspendNetwork network) {
    return new PdfViewerRepositoryImpl(network);
  }
}
