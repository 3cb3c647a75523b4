/*
 * Creates PositionRowClickActionProcessor objects without any dependencies, using one shared
 * factory object that create() obtains from InstanceHolder.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PositionRowClickActionProcessor_Factory implements Factory<PositionRowClickActionProcessor> {
  @Override
  public PositionRowClickActionProcessor get() {
    // Returns a new processor on every call; the shared factory keeps no reference to what it
    // builds.
    return newInstance();
  }

  public static PositionRowClickActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PositionRowClickActionProcessor newInstance() {
    return new PositionRowClickActionProcessor();
  }

  /**
   * The nested holder delays building INSTANCE until create() or getInstance() first reaches it,
   * and the JVM guarantees that happens only once.
   */
  public abstract static class InstanceHolder {
    public static final PositionRowClickActionProcessor_Factory INSTANCE = new PositionRowClickActionProcessor_Factory();

    public static PositionRowClickActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
