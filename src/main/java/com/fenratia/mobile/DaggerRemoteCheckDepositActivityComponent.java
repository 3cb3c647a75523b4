/*
 * Builds the graph for the deposit activity: a Builder gathers the activity, the root deposit
 * component and the host app component, and build() returns
 * RemoteCheckDepositActivityComponentImpl once all three are set. That implementation keeps only
 * the root component and, on each inject call, reads the configuration and the cache from it and
 * writes them into the activity.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRemoteCheckDepositActivityComponent {
  // Returns a new Builder on each call, so inputs are never shared between graphs.
  public static RemoteCheckDepositActivityComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends RemoteCheckDepositActivityComponent.Builder {
    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RemoteCheckDepositActivity activity;

    @Override
    public Builder plus(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
      // A null argument throws NullPointerException at this call; returning this lets the host
      // component call chain.
      this.remoteCheckDepositRootComponent = Preconditions.checkNotNull(remoteCheckDepositRootComponent);
      return this;
    }

    @Override
    public Builder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RemoteCheckDepositActivity instance) {
      // Seeds the activity, not a fragment; build() rejects the builder if this call was skipped.
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public RemoteCheckDepositActivityComponent build() {
      // Checks run activity, root, host; for example, omitting plus(hostAppComponent) passes the
      // first two checks and throws IllegalStateException naming HostAppComponent.
      Preconditions.checkBuilderRequirement(activity, RemoteCheckDepositActivity.class);
      Preconditions.checkBuilderRequirement(remoteCheckDepositRootComponent, RemoteCheckDepositRootComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new RemoteCheckDepositActivityComponentImpl(remoteCheckDepositRootComponent, hostAppComponent, activity);
    }
  }

  public static final class RemoteCheckDepositActivityComponentImpl implements RemoteCheckDepositActivityComponent {
    public final RemoteCheckDepositActivityComponentImpl remoteCheckDepositActivityComponentImpl = this;

    public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RemoteCheckDepositActivityComponentImpl(
        RemoteCheckDepositRootComponent remoteCheckDepositRootComponentParam,
        HostAppComponent hostAppComponentParam, RemoteCheckDepositActivity activityParam) {
      this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponentParam;
    }

    @Override
    public void inject(RemoteCheckDepositActivity activity) {
      injectRemoteCheckDepositActivity(activity);
    }

    public final RemoteCheckDepositActivity injectRemoteCheckDepositActivity(
        RemoteCheckDepositActivity instance) {
      // Configuration is set before the cache, so if provideCache() returns null, the activity
      // already holds the configuration when the NullPointerException is thrown.
      RemoteCheckDepositActivity_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideConfiguration()));
      RemoteCheckDepositActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideCache()));
      return instance;
    }
  }
}
