/*
 * Supplies SharePdfActionProcessor objects for Dagger; the processor takes no arguments, so create
 * returns one shared factory instance.
 */
package com.fenratia.mobile.ui.pdfviewer.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharePdfActionProcessor_Factory implements Factory<SharePdfActionProcessor> {
  @Override
  public SharePdfActionProcessor get() {
    // A new processor is built on each call; the shared factory holds no state.
    return newInstance();
  }

  public static SharePdfActionProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharePdfActionProcessor newInstance() {
    return new SharePdfActionProcessor();
  }

  public abstract static class InstanceHolder {
    /**
     * Holds the single shared factory, created when create first reads INSTANCE.
     */
    public static final SharePdfActionProcessor_Factory INSTANCE = new SharePdfActionProcessor_Factory();
  }
}
