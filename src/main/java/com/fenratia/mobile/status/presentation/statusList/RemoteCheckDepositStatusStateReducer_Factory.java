/*
 * Supplies RemoteCheckDepositStatusStateReducer objects through a factory that needs no
 * dependencies. create returns the one shared factory held in InstanceHolder and does not allocate
 * a new one. get() and newInstance still construct a new reducer on each call.
 */
package com.fenratia.mobile.status.presentation.statusList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStatusStateReducer_Factory implements Factory<RemoteCheckDepositStatusStateReducer> {
  @Override
  public RemoteCheckDepositStatusStateReducer get() {
    return newInstance();
  }

  public static RemoteCheckDepositStatusStateReducer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RemoteCheckDepositStatusStateReducer newInstance() {
    return new RemoteCheckDepositStatusStateReducer();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is accessed, following Java class initialization
     * rules. From then on every create call returns this same object.
     */
    public static final RemoteCheckDepositStatusStateReducer_Factory INSTANCE = new RemoteCheckDepositStatusStateReducer_Factory();

    public static RemoteCheckDepositStatusStateReducer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
