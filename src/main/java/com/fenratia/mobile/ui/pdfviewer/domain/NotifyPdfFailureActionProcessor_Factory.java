/*
 * Provides NotifyPdfFailureActionProcessor objects for Dagger; the processor needs no
 * dependencies, so create hands out a single shared factory from InstanceHolder.
 */
package com.fenratia.mobile.ui.pdfviewer.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifyPdfFailureActionProcessor_Factory implements Factory<NotifyPdfFailureActionProcessor> {
  @Override
  public NotifyPdfFailureActionProcessor get() {
    // Each get still constructs a separate processor; only the factory is shared.
    return newInstance();
  }

  public static NotifyPdfFailureActionProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotifyPdfFailureActionProcessor newInstance() {
    return new NotifyPdfFailureActionProcessor();
  }

  /**
   * Initialized on first use of INSTANCE, so the shared factory is created lazily and only once.
   */
  public abstract static class InstanceHolder {
    public static final NotifyPdfFailureActionProcessor_Factory INSTANCE = new NotifyPdfFailureActionProcessor_Factory();
  }
}
