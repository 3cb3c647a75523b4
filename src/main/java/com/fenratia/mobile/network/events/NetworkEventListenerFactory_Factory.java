/*
 * Supplies NetworkEventListenerFactory objects that need no dependencies: create() returns the
 * single factory held in InstanceHolder, while get() and newInstance() build a new
 * NetworkEventListenerFactory on every call.
 */
package com.fenratia.mobile.network.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkEventListenerFactory_Factory implements Factory<NetworkEventListenerFactory> {
  @Override
  public NetworkEventListenerFactory get() {
    return newInstance();
  }

  public static NetworkEventListenerFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NetworkEventListenerFactory newInstance() {
    return new NetworkEventListenerFactory();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, such as by the first create() call.
     */
    public static final NetworkEventListenerFactory_Factory INSTANCE = new NetworkEventListenerFactory_Factory();

    public static NetworkEventListenerFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
