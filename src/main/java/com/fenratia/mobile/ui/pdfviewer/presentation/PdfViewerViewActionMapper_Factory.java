/*
 * Dagger Factory for PdfViewerViewActionMapper. It needs no dependencies, so get simply calls
 * newInstance, and each call returns a new mapper, while create always returns the same factory
 * held in InstanceHolder.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerViewActionMapper_Factory implements Factory<PdfViewerViewActionMapper> {
  @Override
  public PdfViewerViewActionMapper get() {
    return newInstance();
  }

  public static PdfViewerViewActionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PdfViewerViewActionMapper newInstance() {
    return new PdfViewerViewActionMapper();
  }

  /**
   * Nested holder class so the single factory is built only when it is first needed, and every
   * create call returns that same object.
   */
  public abstract static class InstanceHolder {
    public static final PdfViewerViewActionMapper_Factory INSTANCE = new PdfViewerViewActionMapper_Factory();

    public static PdfViewerViewActionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
