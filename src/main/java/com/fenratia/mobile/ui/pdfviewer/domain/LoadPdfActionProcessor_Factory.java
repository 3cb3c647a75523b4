/*
 * Builds LoadPdfActionProcessor objects for Dagger, injecting a PdfViewerRepository taken from a
 * provider. The root component feeds it a provider that asks the parent component for the
 * repository.
 */
package com.fenratia.mobile.ui.pdfviewer.domain;

import com.fenratia.mobile.ui.pdfviewer.data.PdfViewerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPdfActionProcessor_Factory implements Factory<LoadPdfActionProcessor> {
  public final Provider<PdfViewerRepository> repositoryProvider;

  public LoadPdfActionProcessor_Factory(Provider<PdfViewerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPdfActionProcessor get() {
    // The repository is requested on every get, so each processor receives whatever the provider
    // returns at that time, with nothing cached here.
    return newInstance(repositoryProvider.get());
  }

  public static LoadPdfActionProcessor_Factory create(
      Provider<PdfViewerRepository> repositoryProvider) {
    return new LoadPdfActionProcessor_Factory(repositoryProvider);
  }

  public static LoadPdfActionProcessor newInstance(PdfViewerRepository repository) {
    return new LoadPdfActionProcessor(repository);
  }
}
