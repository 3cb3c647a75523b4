/*
 * Builds the component that injects TransferCashActivity. The builder records the host app
 * component, the TransfersComponent and the activity. build checks that all three were supplied
 * before creating the component, which keeps only the TransfersComponent. Injection passes that
 * TransfersComponent to the activity and nothing else, so no providers or ViewModel factory are
 * set up here.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.presentation.cash.TransferCashActivity;
import com.fenratia.mobile.module.transfers.presentation.cash.TransferCashActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerTransferCashActivityComponent {
  public static TransferCashActivityComponent.Builder builder() {
    return new TransferCashActivityComponentBuilder();
  }

  public static final class TransferCashActivityComponentBuilder extends TransferCashActivityComponent.Builder {
    public HostAppComponent hostAppComponent;

    public TransfersComponent transfersComponent;

    public TransferCashActivity activity;

    public TransferCashActivityComponentBuilder() {
    }

    @Override
    public TransferCashActivityComponentBuilder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public TransferCashActivityComponentBuilder plus(TransfersComponent transfersComponent) {
      this.transfersComponent = Preconditions.checkNotNull(transfersComponent);
      return this;
    }

    @Override
    public void seedInstance(TransferCashActivity activity) {
      // A null activity is rejected here. build later checks only that each slot was filled.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public TransferCashActivityComponent build() {
      // The checks run activity, then transfers component, then host component, and build throws
      // at the first one that is absent.
      Preconditions.checkBuilderRequirement(activity, TransferCashActivity.class);
      Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new TransferCashActivityComponentImpl(transfersComponent, hostAppComponent, activity);
    }
  }

  public static final class TransferCashActivityComponentImpl implements TransferCashActivityComponent {
    public final TransfersComponent transfersComponent;

    public final TransferCashActivityComponentImpl self = this;

    /**
     * Only the TransfersComponent is stored. The host component and activity parameters are not
     * kept, so this component holds no reference to the activity after construction.
     */
    public TransferCashActivityComponentImpl(TransfersComponent transfersComponentParam,
        HostAppComponent hostAppComponentParam, TransferCashActivity activityParam) {
      this.transfersComponent = transfersComponentParam;


    }

    @Override
    public void inject(TransferCashActivity activity) {
      injectActivity(activity);
    }

    /**
     * Returns the same activity after one injection step.
     */
    public final TransferCashActivity injectActivity(TransferCashActivity instance) {
      TransferCashActivity_MembersInjector.injectComponent(instance, transfersComponent);
      return instance;
    }
  }
}
