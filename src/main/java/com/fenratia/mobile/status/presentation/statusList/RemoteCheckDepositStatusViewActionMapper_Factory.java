/*
 * Supplies RemoteCheckDepositStatusViewActionMapper objects through a factory with no
 * dependencies. create always returns the single factory held in InstanceHolder. get() and
 * newInstance each build a fresh mapper on every call.
 */
package com.fenratia.mobile.status.presentation.statusList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStatusViewActionMapper_Factory implements Factory<RemoteCheckDepositStatusViewActionMapper> {
  @Override
  public RemoteCheckDepositStatusViewActionMapper get() {
    return newInstance();
  }

  public static RemoteCheckDepositStatusViewActionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RemoteCheckDepositStatusViewActionMapper newInstance() {
    return new RemoteCheckDepositStatusViewActionMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is accessed, following Java class initialization
     * rules. After that, every create call hands back this one object.
     */
    public static final RemoteCheckDepositStatusViewActionMapper_Factory INSTANCE = new RemoteCheckDepositStatusViewActionMapper_Factory();

    public static RemoteCheckDepositStatusViewActionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
