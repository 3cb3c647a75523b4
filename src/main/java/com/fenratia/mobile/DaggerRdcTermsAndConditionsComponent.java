/*
 * Wires the terms and conditions screen: a Builder collects the fragment and the two parent
 * components, and RdcTermsAndConditionsComponentImpl builds its providers once, in the
 * constructor. Adapters expose the root component's repository, cache and dispatcher as Providers.
 * The fetch and accept processors sit on the repository, with accept also taking the cache; the
 * service combines them with cancel and consent processors, and the view model provider wraps the
 * service, a mapper, a reducer and the dispatcher. Injection gives the fragment a view model
 * factory plus the cache, selected account flow and configuration read from the root component.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.AcceptTermsAndConditionsActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.CancelTermsAndConditionsActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.FetchTermsAndConditionsActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.RdcTermsAndConditionsServiceImpl_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.UpdateConsentActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment_MembersInjector;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsStateReducer_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsViewActionMapper_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsViewModel;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRdcTermsAndConditionsComponent {
  // Each call starts a Builder with no inputs set.
  public static RdcTermsAndConditionsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends RdcTermsAndConditionsComponent.Builder {
    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RdcTermsAndConditionsFragment fragment;

    @Override
    public Builder plus(RemoteCheckDepositRootComponent remoteCheckDepositRootComponent) {
      // A null input throws NullPointerException here; returning this lets the plus calls chain.
      this.remoteCheckDepositRootComponent = Preconditions.checkNotNull(remoteCheckDepositRootComponent);
      return this;
    }

    @Override
    public Builder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RdcTermsAndConditionsFragment instance) {
      // Returns void, so it is called on its own line before build().
      this.fragment = Preconditions.checkNotNull(instance);
    }

    @Override
    public RdcTermsAndConditionsComponent build() {
      // The checks run fragment, root, host in that order; the first unset one is reported in the
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, RdcTermsAndConditionsFragment.class);
      Preconditions.checkBuilderRequirement(remoteCheckDepositRootComponent, RemoteCheckDepositRootComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new RdcTermsAndConditionsComponentImpl(remoteCheckDepositRootComponent, hostAppComponent, fragment);
    }
  }

  public static final class RdcTermsAndConditionsComponentImpl implements RdcTermsAndConditionsComponent {
    /**
     * Raw providers assigned once in initialize and read by the factories created after them.
     */
    public Provider repositoryProvider;

    public Provider fetchTermsAndConditionsActionProcessorProvider;

    public Provider cacheProvider;

    public Provider acceptTermsAndConditionsActionProcessorProvider;

    public Provider rdcTermsAndConditionsServiceProvider;

    public Provider dispatcherProvider;

    public Provider rdcTermsAndConditionsViewModelProvider;

    public final RdcTermsAndConditionsComponentImpl rdcTermsAndConditionsComponentImpl = this;

    public final RemoteCheckDepositRootComponent remoteCheckDepositRootComponent;

    public RdcTermsAndConditionsComponentImpl(
        RemoteCheckDepositRootComponent remoteCheckDepositRootComponentParam,
        HostAppComponent hostAppComponentParam, RdcTermsAndConditionsFragment fragmentParam) {
      this.remoteCheckDepositRootComponent = remoteCheckDepositRootComponentParam;
      // The provider graph exists before the first inject call; the field set above is what
      // injection reads later.
      initialize(remoteCheckDepositRootComponentParam, hostAppComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final RemoteCheckDepositRootComponent remoteCheckDepositRootComponentParam,
        final HostAppComponent hostAppComponentParam, final RdcTermsAndConditionsFragment fragmentParam) {
      // The repository provider comes first because both the fetch and accept processors take it.
      this.repositoryProvider = new RepositoryProvider(remoteCheckDepositRootComponentParam);
      this.fetchTermsAndConditionsActionProcessorProvider = FetchTermsAndConditionsActionProcessor_Factory.create(repositoryProvider);
      this.cacheProvider = new CacheProvider(remoteCheckDepositRootComponentParam);
      // Receives the same cache adapter, so the accept processor and the fragment's injected cache
      // both come from provideCache().
      this.acceptTermsAndConditionsActionProcessorProvider = AcceptTermsAndConditionsActionProcessor_Factory.create(repositoryProvider, cacheProvider);
      // The cancel and update consent processors come from factories with no inputs; the service
      // takes its arguments in the order fetch, cancel, consent, accept.
      this.rdcTermsAndConditionsServiceProvider = RdcTermsAndConditionsServiceImpl_Factory.create(fetchTermsAndConditionsActionProcessorProvider, CancelTermsAndConditionsActionProcessor_Factory.create(), UpdateConsentActionProcessor_Factory.create(), acceptTermsAndConditionsActionProcessorProvider);
      this.dispatcherProvider = new DispatcherProviderSource(remoteCheckDepositRootComponentParam);
      // Assigned last because it reads the service and dispatcher fields; the mapper and reducer
      // factories need no inputs here.
      this.rdcTermsAndConditionsViewModelProvider = RdcTermsAndConditionsViewModel_Factory.create(rdcTermsAndConditionsServiceProvider, RdcTermsAndConditionsViewActionMapper_Factory.create(), RdcTermsAndConditionsStateReducer_Factory.create(), dispatcherProvider);
    }

    @Override
    public void inject(RdcTermsAndConditionsFragment fragment) {
      injectRdcTermsAndConditionsFragment(fragment);
    }

    /**
     * Single-entry map from the view model class to its provider, rebuilt on every call.
     */
    private Map viewModelMap() {
      return ImmutableMap.of(RdcTermsAndConditionsViewModel.class, rdcTermsAndConditionsViewModelProvider);
    }

    /**
     * Creates a new factory on each call, inside each injection.
     */
    private RemoteCheckDepositViewModelFactoryImpl viewModelFactory() {
      return new RemoteCheckDepositViewModelFactoryImpl(viewModelMap());
    }

    public final RdcTermsAndConditionsFragment injectRdcTermsAndConditionsFragment(
        RdcTermsAndConditionsFragment instance) {
      // The view model factory is injected first; then the cache, selected account flow and
      // configuration come straight from the root component, and any null return throws
      // NullPointerException before the remaining values are set.
      RdcTermsAndConditionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RdcTermsAndConditionsFragment_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideCache()));
      RdcTermsAndConditionsFragment_MembersInjector.injectSelectedAccountStateFlow(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideSelectedAccountStateFlow()));
      RdcTermsAndConditionsFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(remoteCheckDepositRootComponent.provideConfiguration()));
      return instance;
    }

    /**
     * Adapter with no caching of its own: each get() calls provideRepository() again, and a null
     * result throws NullPointerException.
     */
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
     * Same pattern for Cache2; only the accept processor reads through it.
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
     * Adapts the root component's dispatcherProvider(); only the view model factory receives it.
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
