/*
 * Wires the mail deposit screen: the Builder gathers the fragment and two parent components, and
 * RdcMailFragmentComponentImpl builds a chain of providers once, in its constructor. Small adapter
 * classes turn root component methods into Providers, action processor factories are built on
 * those, the processors feed the mail service, and the service together with a reducer, mapper and
 * dispatcher feeds the RdcMailViewModel provider. Injection hands the fragment a view model
 * factory backed by that provider, plus three values read straight from the root component.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;
import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.mail.domain.FetchMailDataActionProcessor_Factory;
import com.fenratia.mobile.mail.domain.NavigateToDepositSlipActionProcessor_Factory;
import com.fenratia.mobile.mail.domain.RdcMailServiceImpl_Factory;
import com.fenratia.mobile.mail.domain.SelectCheckTypeActionProcessor_Factory;
import com.fenratia.mobile.mail.domain.SelectMailAccountActionProcessor_Factory;
import com.fenratia.mobile.mail.domain.SelectRegionActionProcessor_Factory;
import com.fenratia.mobile.mail.domain.UpdateMailAccountSelectorStateActionProcessor_Factory;
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder;
import com.fenratia.mobile.mail.presentation.RdcMailFragment;
import com.fenratia.mobile.mail.presentation.RdcMailFragment_MembersInjector;
import com.fenratia.mobile.mail.presentation.RdcMailStateReducer_Factory;
import com.fenratia.mobile.mail.presentation.RdcMailViewActionMapper_Factory;
import com.fenratia.mobile.mail.presentation.RdcMailViewModel;
import com.fenratia.mobile.mail.presentation.RdcMailViewModel_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRdcMailFragmentComponent {
  // Each call gives a new Builder with no inputs set.
  public static RdcMailFragmentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends RdcMailFragmentComponent.Builder {
    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RdcMailFragment fragment;

    @Override
    public Builder plus(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
      // Null fails here with NullPointerException, not later in build(); returning this lets the
      // two plus calls chain.
      this.remoteCheckDepositRootComponent = Preconditions.checkNotNull(remoteCheckDepositRootComponent);
      return this;
    }

    @Override
    public Builder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RdcMailFragment instance) {
      // seedInstance returns nothing, so it cannot sit inside a plus chain and is called on its
      // own before build().
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public RdcMailFragmentComponent build() {
      // Checks run fragment, then root, then host; with only seedInstance and plus(root) called,
      // build() throws IllegalStateException naming HostAppComponent.
      Preconditions.checkBuilderRequirement(fragment, RdcMailFragment.class);
      Preconditions.checkBuilderRequirement(remoteCheckDepositRootComponent, RemoteCheckDepositRootComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new RdcMailFragmentComponentImpl(remoteCheckDepositRootComponent, hostAppComponent, fragment);
    }
  }

  public static final class RdcMailFragmentComponentImpl implements RdcMailFragmentComponent {
    /**
     * Providers are held as raw types and assigned once in initialize; each factory call there
     * receives the current values of these fields.
     */
    public Provider accountSelectorModelBuilderProvider;

    public Provider modelBuilderProvider;

    public Provider cacheProvider;

    public Provider configurationProvider;

    public Provider repositoryProvider;

    public Provider fetchMailDataActionProcessor;

    public Provider selectedAccountStateFlowProvider;

    public Provider selectMailAccountActionProcessor;

    public Provider selectCheckTypeActionProcessor;

    public Provider selectRegionActionProcessor;

    public Provider rdcMailServiceProvider;

    public Provider rdcMailStateReducerProvider;

    public Provider dispatcherProvider;

    public Provider rdcMailViewModelProvider;

    public final RdcMailFragmentComponentImpl rdcMailFragmentComponentImpl = this;

    public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RdcMailFragmentComponentImpl(RemoteCheckDepositRootComponent remoteCheckDepositRootComponentParam,
        HostAppComponent hostAppComponentParam, RdcMailFragment fragmentParam) {
      this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponentParam;
      // The provider chain is complete before any inject call; the adapter constructors only store
      // the root component, while the field assigned just above is what injection reads later.
      initialize(remoteCheckDepositRootComponentParam, hostAppComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final RemoteCheckDepositRootComponent remoteCheckDepositRootComponentParam,
        final HostAppComponent hostAppComponentParam, final RdcMailFragment fragmentParam) {
      // These five adapters are assigned before FetchMailDataActionProcessor_Factory.create
      // because it receives the current field values; moving that call above them would hand it
      // null providers.
      this.accountSelectorModelBuilderProvider = new AccountSelectorModelBuilderProvider(remoteCheckDepositRootComponentParam);
      this.modelBuilderProvider = new RdcMailModelBuilderProvider(remoteCheckDepositRootComponentParam);
      this.cacheProvider = new CacheProvider(remoteCheckDepositRootComponentParam);
      this.configurationProvider = new ConfigurationProvider(remoteCheckDepositRootComponentParam);
      this.repositoryProvider = new RepositoryProvider(remoteCheckDepositRootComponentParam);
      this.fetchMailDataActionProcessor = FetchMailDataActionProcessor_Factory.create(accountSelectorModelBuilderProvider, modelBuilderProvider, cacheProvider, configurationProvider, repositoryProvider);
      // Fed to the account selection processor; the fragment also receives
      // provideSelectedAccountStateFlow() directly during injection, so both read the same root
      // component method.
      this.selectedAccountStateFlowProvider = new SelectedAccountStateFlowProvider(remoteCheckDepositRootComponentParam);
      this.selectMailAccountActionProcessor = SelectMailAccountActionProcessor_Factory.create(accountSelectorModelBuilderProvider, modelBuilderProvider, selectedAccountStateFlowProvider);
      // The check type and region processors depend only on the mail model builder.
      this.selectCheckTypeActionProcessor = SelectCheckTypeActionProcessor_Factory.create(modelBuilderProvider);
      this.selectRegionActionProcessor = SelectRegionActionProcessor_Factory.create(modelBuilderProvider);
      // The service takes six processors: four built above, and the update selector state and
      // navigate to deposit slip processors, whose factories need no inputs.
      this.rdcMailServiceProvider = RdcMailServiceImpl_Factory.create(fetchMailDataActionProcessor, UpdateMailAccountSelectorStateActionProcessor_Factory.create(), selectMailAccountActionProcessor, selectCheckTypeActionProcessor, selectRegionActionProcessor, NavigateToDepositSlipActionProcessor_Factory.create());
      this.rdcMailStateReducerProvider = RdcMailStateReducer_Factory.create(modelBuilderProvider);
      this.dispatcherProvider = new DispatcherProviderSource(remoteCheckDepositRootComponentParam);
      // Comes last because it needs the service, reducer and dispatcher providers already
      // assigned; the action mapper factory has no inputs.
      this.rdcMailViewModelProvider = RdcMailViewModel_Factory.create(rdcMailServiceProvider, RdcMailViewActionMapper_Factory.create(), rdcMailStateReducerProvider, dispatcherProvider);
    }

    @Override
    public void inject(RdcMailFragment fragment) {
      injectRdcMailFragment(fragment);
    }

    /**
     * Builds a new single-entry map on each call, keyed by the view model class and holding the
     * provider itself, so no view model is created here.
     */
    public final Map viewModelMap() {
      return ImmutableMap.of(RdcMailViewModel.class, rdcMailViewModelProvider);
    }

    /**
     * Creates a new factory on each call, so each injection gets its own factory over a fresh map.
     */
    public final RemoteCheckDepositViewModelFactoryImpl viewModelFactory() {
      return new RemoteCheckDepositViewModelFactoryImpl(viewModelMap());
    }

    /**
     * The view model factory is set first, then the selected account flow, selected tab flow and
     * configuration come straight from the root component; any null return throws
     * NullPointerException before the fragment is returned.
     */
    public final RdcMailFragment injectRdcMailFragment(RdcMailFragment instance) {
      RdcMailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RdcMailFragment_MembersInjector.injectSelectedAccountStateFlow(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideSelectedAccountStateFlow()));
      RdcMailFragment_MembersInjector.injectSelectedTabStateFlow(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideSelectedTabStateFlow()));
      RdcMailFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideConfiguration()));
      return instance;
    }

    /**
     * Adapts the root component's account selector model builder method to Provider; it keeps no
     * copy, so each get() asks the root again and whether instances are shared depends on what the
     * root returns.
     */
    public static final class AccountSelectorModelBuilderProvider implements Provider<RDCAccountSelectorModelBuilder> {
      public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

      public AccountSelectorModelBuilderProvider(
          RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
        this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponent;
      }

      @Override
      public RDCAccountSelectorModelBuilder get() {
        // checkNotNullFromComponent turns a null from the root component into a
        // NullPointerException at the point of use.
        return Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideAccountSelectorModelBuilder());
      }
    }

    /**
     * Same adapter pattern for the mail model builder, which five providers in initialize take:
     * the fetch, account selection, check type and region processors, and the state reducer.
     */
    public static final class RdcMailModelBuilderProvider implements Provider<RdcMailModelBuilder> {
      public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

      public RdcMailModelBuilderProvider(
          RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
        this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponent;
      }

      @Override
      public RdcMailModelBuilder get() {
        return Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideRdcMailModelBuilder());
      }
    }

    /**
     * Supplies Cache2 to the fetch processor only; each get() calls provideCache() again.
     */
    public static final class CacheProvider implements Provider<Cache2> {
      public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

      public CacheProvider(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
        this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponent;
      }

      @Override
      public Cache2 get() {
        return Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideCache());
      }
    }

    /**
     * The fetch processor reads configuration through this adapter, while injection reads
     * provideConfiguration() directly for the fragment.
     */
    public static final class ConfigurationProvider implements Provider<RemoteCheckDepositConfiguration> {
      public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

      public ConfigurationProvider(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
        this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponent;
      }

      @Override
      public RemoteCheckDepositConfiguration get() {
        return Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideConfiguration());
      }
    }

    public static final class RepositoryProvider implements Provider<RemoteCheckDepositRepository> {
      public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

      public RepositoryProvider(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
        this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponent;
      }

      @Override
      public RemoteCheckDepositRepository get() {
        return Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideRepository());
      }
    }

    /**
     * Wraps provideSelectedAccountStateFlow() so the account selection processor obtains the flow
     * through get() rather than at construction.
     */
    public static final class SelectedAccountStateFlowProvider implements Provider<MutableStateFlow> {
      public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

      public SelectedAccountStateFlowProvider(
          RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
        this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponent;
      }

      @Override
      public MutableStateFlow get() {
        return Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideSelectedAccountStateFlow());
      }
    }

    /**
     * Its type argument is the imported DispatcherProvider interface; among the providers built in
     * initialize, only the view model factory receives it.
     */
    public static final class DispatcherProviderSource implements Provider<DispatcherProvider> {
      public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

      public DispatcherProviderSource(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
        this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.dispatcherProvider());
      }
    }
  }
}
