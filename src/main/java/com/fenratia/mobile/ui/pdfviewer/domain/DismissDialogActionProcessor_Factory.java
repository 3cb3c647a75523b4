/*
 * Provides DismissDialogActionProcessor objects for Dagger; the processor takes no dependencies,
 * so one shared factory serves every caller.
 */
package com.fenratia.mobile.ui.pdfviewer.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DismissDialogActionProcessor_Factory implements Factory<DismissDialogActionProcessor> {
  @Override
  public DismissDialogActionProcessor get() {
    // Builds a new processor on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static DismissDialogActionProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DismissDialogActionProcessor newInstance() {
    return new DismissDialogActionProcessor();
  }

  /**
   * The INSTANCE field is only initialized when create first reads it, so the shared factory is
   * built lazily.
   */
  public abstract static class InstanceHolder {
    public static final DismissDialogActionProcessor_Factory INSTANCE = new DismissDialogActionProcessor_Factory();
  }
}
