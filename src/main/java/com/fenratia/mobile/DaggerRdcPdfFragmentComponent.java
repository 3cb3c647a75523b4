/*
 * Builds the graph for the PDF fragment, whose only injected value is the deposit configuration.
 * The Builder collects the fragment and both parent components, build() checks that all three are
 * present, and RdcPdfFragmentComponentImpl keeps the root component so each inject call can read
 * provideConfiguration() from it.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.remotecheckdeposit.presentation.pdf.RdcPdfFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.pdf.RdcPdfFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRdcPdfFragmentComponent {
  // Returns a new, empty Builder on each call.
  public static RdcPdfFragmentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends RdcPdfFragmentComponent.Builder {
    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RdcPdfFragment fragment;

    @Override
    public Builder plus(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
      // A null argument throws NullPointerException immediately; returning this allows chaining
      // with the host component call.
      this.remoteCheckDepositRootComponent = Preconditions.checkNotNull(remoteCheckDepositRootComponent);
      return this;
    }

    @Override
    public Builder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RdcPdfFragment instance) {
      // Must be called before build(), which fails while the fragment is still null.
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public RdcPdfFragmentComponent build() {
      // The host component is required here too; if it is missing, build() throws
      // IllegalStateException naming HostAppComponent once the first two checks pass.
      Preconditions.checkBuilderRequirement(fragment, RdcPdfFragment.class);
      Preconditions.checkBuilderRequirement(remoteCheckDepositRootComponent, RemoteCheckDepositRootComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new RdcPdfFragmentComponentImpl(remoteCheckDepositRootComponent, hostAppComponent, fragment);
    }
  }

  public static final class RdcPdfFragmentComponentImpl implements RdcPdfFragmentComponent {
    public final RdcPdfFragmentComponentImpl rdcPdfFragmentComponentImpl = this;

    public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RdcPdfFragmentComponentImpl(RemoteCheckDepositRootComponent remoteCheckDepositRootComponentParam,
        HostAppComponent hostAppComponentParam, RdcPdfFragment fragmentParam) {
      this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponentParam;
    }

    @Override
    public void inject(RdcPdfFragment fragment) {
      injectRdcPdfFragment(fragment);
    }

    public final RdcPdfFragment injectRdcPdfFragment(RdcPdfFragment instance) {
      // Configuration is fetched on every inject call; a null from the root component throws
      // NullPointerException and the fragment is left without it.
      RdcPdfFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideConfiguration()));
      return instance;
    }
  }
}
