/*
 * Dagger Factory for PdfViewerStateReducer. Each get call goes through newInstance, so every call
 * builds a new reducer with the no-argument constructor, while create hands back one shared
 * factory object.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerStateReducer_Factory implements Factory<PdfViewerStateReducer> {
  @Override
  public PdfViewerStateReducer get() {
    return newInstance();
  }

  public static PdfViewerStateReducer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PdfViewerStateReducer newInstance() {
    return new PdfViewerStateReducer();
  }

  /**
   * Holds the one shared factory; INSTANCE is built when this holder class is first initialised,
   * which happens no later than the first create call.
   */
  public abstract static class InstanceHolder {
    public static final PdfViewerStateReducer_Factory INSTANCE = new PdfViewerStateReducer_Factory();

    public static PdfViewerStateReducer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
