/*
 * Supplies OnSelectTransferActionProcessor objects, which need no dependencies, through Dagger's
 * Factory interface. The factory carries no state, so create() returns the single instance held in
 * InstanceHolder, built when that nested class first loads.
 */
package com.fenratia.mobile.module.transfers.domain.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnSelectTransferActionProcessor_Factory implements Factory<OnSelectTransferActionProcessor> {
  @Override
  public OnSelectTransferActionProcessor get() {
    // Though the factory itself is shared, each get() still constructs a separate processor.
    return newInstance();
  }

  public static OnSelectTransferActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OnSelectTransferActionProcessor newInstance() {
    return new OnSelectTransferActionProcessor();
  }

  public abstract static class InstanceHolder {
    public static final OnSelectTransferActionProcessor_Factory INSTANCE = new OnSelectTransferActionProcessor_Factory();

    public static OnSelectTransferActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
