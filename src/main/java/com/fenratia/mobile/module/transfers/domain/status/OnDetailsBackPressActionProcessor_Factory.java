/*
 * Supplies OnDetailsBackPressActionProcessor objects, which take no dependencies, through Dagger's
 * Factory interface. Because the factory holds no state, create() returns one shared instance kept
 * in the nested InstanceHolder instead of building a factory per request.
 */
package com.fenratia.mobile.module.transfers.domain.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDetailsBackPressActionProcessor_Factory implements Factory<OnDetailsBackPressActionProcessor> {
  @Override
  public OnDetailsBackPressActionProcessor get() {
    return newInstance();
  }

  public static OnDetailsBackPressActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OnDetailsBackPressActionProcessor newInstance() {
    return new OnDetailsBackPressActionProcessor();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded, so every create() call returns this
     * same object.
     */
    public static final OnDetailsBackPressActionProcessor_Factory INSTANCE = new OnDetailsBackPressActionProcessor_Factory();

    public static OnDetailsBackPressActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
