/*
 * Builds PdfViewerServiceImpl objects for Dagger from four action processors, one each for
 * loading, failure notice, sharing and dismissing a dialog, each drawn from its own provider. In
 * the root component the load provider depends on the repository, while the other three come from
 * shared no-argument factories. Neither create nor get caches a service.
 */
package com.fenratia.mobile.ui.pdfviewer.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerServiceImpl_Factory implements Factory<PdfViewerServiceImpl> {
  public final Provider<LoadPdfActionProcessor> loadPdfProcessorProvider;

  public final Provider<NotifyPdfFailureActionProcessor> notifyFailureProcessorProvider;

  public final Provider<SharePdfActionProcessor> sharePdfProcessorProvider;

  public final Provider<DismissDialogActionProcessor> dismissDialogProcessorProvider;

  public PdfViewerServiceImpl_Factory(Provider<LoadPdfActionProcessor> loadPdfProcessorProvider,
      Provider<NotifyPdfFailureActionProcessor> notifyFailureProcessorProvider,
      Provider<SharePdfActionProcessor> sharePdfProcessorProvider,
      Provider<DismissDialogActionProcessor> dismissDialogProcessorProvider) {
    this.loadPdfProcessorProvider = loadPdfProcessorProvider;
    this.notifyFailureProcessorProvider = notifyFailureProcessorProvider;
    this.sharePdfProcessorProvider = sharePdfProcessorProvider;
    this.dismissDialogProcessorProvider = dismissDialogProcessorProvider;
  }

  @Override
  public PdfViewerServiceImpl get() {
    // Pulls all four processors on every get, in constructor order: load, notify, share, dismiss.
    // A provider that throws stops construction before the service exists.
    return newInstance(loadPdfProcessorProvider.get(), notifyFailureProcessorProvider.get(), sharePdfProcessorProvider.get(), dismissDialogProcessorProvider.get());
  }

  public static PdfViewerServiceImpl_Factory create(
      Provider<LoadPdfActionProcessor> loadPdfProcessorProvider,
      Provider<NotifyPdfFailureActionProcessor> notifyFailureProcessorProvider,
      Provider<SharePdfActionProcessor> sharePdfProcessorProvider,
      Provider<DismissDialogActionProcessor> dismissDialogProcessorProvider) {
    // Stores the providers without calling them, so no processor is built until get runs.
    return new PdfViewerServiceImpl_Factory(loadPdfProcessorProvider, notifyFailureProcessorProvider, sharePdfProcessorProvider, dismissDialogProcessorProvider);
  }

  public static PdfViewerServiceImpl newInstance(LoadPdfActionProcessor loadPdfProcessor,
      NotifyPdfFailureActionProcessor notifyFailureProcessor,
      SharePdfActionProcessor sharePdfProcessor,
      DismissDialogActionProcessor dismissDialogProcessor) {
    // Argument order must match the service constructor; the four types differ, so a mismatch
    // would fail to compile.
    return new PdfViewerServiceImpl(loadPdfProcessor, notifyFailureProcessor, sharePdfProcessor, dismissDialogProcessor);
  }
}
