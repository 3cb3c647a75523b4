/*
 * Produces EditSharesActionProcessor objects through a stateless factory that every caller of
 * create() shares.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditSharesActionProcessor_Factory implements Factory<EditSharesActionProcessor> {
  @Override
  public EditSharesActionProcessor get() {
    // Only the factory is shared; each call here still returns a new processor.
    return newInstance();
  }

  public static EditSharesActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EditSharesActionProcessor newInstance() {
    return new EditSharesActionProcessor();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed. The JVM runs that class initialization
     * a single time even if several threads reach it together.
     */
    public static final EditSharesActionProcessor_Factory INSTANCE = new EditSharesActionProcessor_Factory();

    public static EditSharesActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
