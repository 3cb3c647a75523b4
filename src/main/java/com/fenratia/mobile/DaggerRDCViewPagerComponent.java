/*
 * Assembles the graph for the view pager fragment: a Builder collects the fragment, the root
 * deposit component and the host app component, and build() turns them into
 * RDCViewPagerComponentImpl. The implementation keeps only the root component and, on each inject
 * call, asks it for analytics and the selected tab state flow, then writes both into the fragment.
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
public final class DaggerRDCViewPagerComponent {
  // Returns a fresh Builder on each call, so separate graphs never share collected inputs.
  public static RDCViewPagerComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends RDCViewPagerComponent.Builder {
    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RDCViewPagerFragment fragment;

    @Override
    public Builder plus(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
      // A null argument throws NullPointerException here rather than later in build(); returning
      // this lets the plus calls chain.
      this.remoteCheckDepositRootComponent = Preconditions.checkNotNull(remoteCheckDepositRootComponent);
      return this;
    }

    @Override
    public Builder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RDCViewPagerFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public RDCViewPagerComponent build() {
      // All three inputs must be set, and the checks run fragment, root, host in that order, so
      // the first one missing is the one named in the IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, RDCViewPagerFragment.class);
      Preconditions.checkBuilderRequirement(remoteCheckDepositRootComponent, RemoteCheckDepositRootComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new RDCViewPagerComponentImpl(remoteCheckDepositRootComponent, hostAppComponent, fragment);
    }
  }

  public static final class RDCViewPagerComponentImpl implements RDCViewPagerComponent {
    public final RDCViewPagerComponentImpl rDCViewPagerComponentImpl = this;

    public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RDCViewPagerComponentImpl(RemoteCheckDepositRootComponent remoteCheckDepositRootComponentParam,
        HostAppComponent hostAppComponentParam, RDCViewPagerFragment fragmentParam) {
      this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponentParam;
    }

    @Override
    public void inject(RDCViewPagerFragment fragment) {
      injectRDCViewPagerFragment(fragment);
    }

    public final RDCViewPagerFragment injectRDCViewPagerFragment(RDCViewPagerFragment instance) {
      // Both values are read from the root component at inject time, and a null result throws
      // NullPointerException here, before the fragment is returned.
      RDCViewPagerFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.analytics()));
      RDCViewPagerFragment_MembersInjector.injectSelectedTabStateFlow(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideSelectedTabStateFlow()));
      return instance;
    }
  }
}
