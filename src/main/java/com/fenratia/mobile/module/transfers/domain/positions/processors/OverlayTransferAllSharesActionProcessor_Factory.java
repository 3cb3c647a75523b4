/*
 * Makes OverlayTransferAllSharesActionProcessor objects, which need no dependencies. One factory
 * object, held in InstanceHolder, is handed to every caller of create(), because the factory has
 * no fields that could differ between callers.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OverlayTransferAllSharesActionProcessor_Factory implements Factory<OverlayTransferAllSharesActionProcessor> {
  @Override
  public OverlayTransferAllSharesActionProcessor get() {
    // Builds a new processor per call, so callers that need a single shared processor must keep
    // the result themselves.
    return newInstance();
  }

  public static OverlayTransferAllSharesActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OverlayTransferAllSharesActionProcessor newInstance() {
    return new OverlayTransferAllSharesActionProcessor();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized lazily and at most once, under the JVM's class initialization rules, the first
     * time the holder is accessed.
     */
    public static final OverlayTransferAllSharesActionProcessor_Factory INSTANCE = new OverlayTransferAllSharesActionProcessor_Factory();

    public static OverlayTransferAllSharesActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
