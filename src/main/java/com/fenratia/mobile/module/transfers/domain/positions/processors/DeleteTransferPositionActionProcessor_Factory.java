/*
 * Creates DeleteTransferPositionActionProcessor objects, which take no dependencies, so the
 * factory holds no state. create() returns one shared factory from InstanceHolder instead of
 * allocating a new one, while each get() still builds a fresh processor.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteTransferPositionActionProcessor_Factory implements Factory<DeleteTransferPositionActionProcessor> {
  @Override
  public DeleteTransferPositionActionProcessor get() {
    return newInstance();
  }

  public static DeleteTransferPositionActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DeleteTransferPositionActionProcessor newInstance() {
    return new DeleteTransferPositionActionProcessor();
  }

  /**
   * The JVM initializes this holder only when it is first accessed, so INSTANCE is built lazily
   * and exactly once.
   */
  public abstract static class InstanceHolder {
    public static final DeleteTransferPositionActionProcessor_Factory INSTANCE = new DeleteTransferPositionActionProcessor_Factory();

    public static DeleteTransferPositionActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
