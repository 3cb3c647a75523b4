/*
 * Builds the component that injects AccountSelectorFragment. The builder takes only the
 * TransfersComponent and the fragment, and build checks both. The component has no providers of
 * its own. Injection reads four values from the TransfersComponent and sets each one on the
 * fragment: the account selector data holder, the initial config flags, the transfers feature
 * flags and an account view model builder.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment;
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerTransfersAccountSelectorComponent {
  public static TransfersAccountSelectorComponent.Builder builder() {
    return new TransfersAccountSelectorComponentBuilder();
  }

  public static final class TransfersAccountSelectorComponentBuilder extends TransfersAccountSelectorComponent.Builder {
    public TransfersComponent transfersComponent;

    public AccountSelectorFragment fragment;

    public TransfersAccountSelectorComponentBuilder() {
    }

    @Override
    public TransfersAccountSelectorComponentBuilder plus(TransfersComponent transfersComponent) {
      this.transfersComponent = Preconditions.checkNotNull(transfersComponent);
      return this;
    }

    @Override
    public void seedInstance(AccountSelectorFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public TransfersAccountSelectorComponent build() {
      Preconditions.checkBuilderRequirement(fragment, AccountSelectorFragment.class);
      Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
      // Only the fragment and the TransfersComponent are required. There is no host app component
      // slot, so nothing else can make build fail.
      return new TransfersAccountSelectorComponentImpl(transfersComponent, fragment);
    }
  }

  public static final class TransfersAccountSelectorComponentImpl implements TransfersAccountSelectorComponent {
    public final TransfersComponent transfersComponent;

    public final TransfersAccountSelectorComponentImpl self = this;

    public TransfersAccountSelectorComponentImpl(TransfersComponent transfersComponentParam,
        AccountSelectorFragment fragmentParam) {
      this.transfersComponent = transfersComponentParam;


    }

    @Override
    public void inject(AccountSelectorFragment fragment) {
      injectFragment(fragment);
    }

    public final AccountSelectorFragment injectFragment(AccountSelectorFragment instance) {
      // Each value is fetched from the TransfersComponent at injection time, not when the
      // component is built. A later injection gets whatever the TransfersComponent returns at that
      // point.
      AccountSelectorFragment_MembersInjector.injectInput(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideAccountSelectorDataHolder()));
      // Every call is wrapped in checkNotNullFromComponent. A null from any provide method throws
      // before the remaining members are set, and the members set on earlier lines stay assigned.
      AccountSelectorFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideInitialConfigFlags()));
      AccountSelectorFragment_MembersInjector.injectTransfersFeatureFlags(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideTransfersFeatureFlags()));
      AccountSelectorFragment_MembersInjector.injectAccountViewModelBuilder(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideAccountViewModelBuilder()));
      // Returns the same fragment instance that was passed in.
      return instance;
    }
  }
}
