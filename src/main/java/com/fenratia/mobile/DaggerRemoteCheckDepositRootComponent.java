/*
 * Builds the root dependency graph for remote check deposit from a
 * RemoteCheckDepositComponentModule passed to the builder and an RdcFlowModule created inside
 * build. Callers get a builder, pass the module through plus, then call build, which fails if plus
 * was never called. The repository, cache, nested component and the selected-account and
 * selected-tab state flows are memoized per component instance, so every caller of one root sees
 * the same objects. Every other accessor asks the module again on each call.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder;
import com.fenratia.mobile.module.remotecheckdeposit.dependency.RdcFlowModule;
import com.fenratia.mobile.module.remotecheckdeposit.dependency.RdcFlowModule_ProvideSelectedAccountStateFlowFactory;
import com.fenratia.mobile.module.remotecheckdeposit.dependency.RdcFlowModule_ProvideSelectedTabFlowFactory;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder;
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository;
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRemoteCheckDepositRootComponent {
  // Each call returns a fresh builder, so separate builds never share a module reference through
  // it.
  public static RemoteCheckDepositRootComponent.Builder builder() {
    return new RootComponentBuilder();
  }

  public static final class RootComponentBuilder implements RemoteCheckDepositRootComponent.Builder {
    public RemoteCheckDepositComponentModule module;

    /**
     * Rejects null with a NullPointerException at once rather than at build time; a second call
     * replaces the first module.
     */
    @Override
    public RootComponentBuilder plus(RemoteCheckDepositComponentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when plus was not called. A new
     * RdcFlowModule is made per build, so two roots built this way hold distinct state flows.
     */
    @Override
    public RemoteCheckDepositRootComponent build() {
      Preconditions.checkBuilderRequirement(module, RemoteCheckDepositComponentModule.class);
      return new RootComponentImpl(module, new RdcFlowModule());
    }
  }

  public static final class RootComponentImpl implements RemoteCheckDepositRootComponent {
    public final RootComponentImpl self = this;

    /**
     * Kept for the accessors that are not memoized; initialize receives the same object as a
     * parameter.
     */
    public final RemoteCheckDepositComponentModule module;

    /**
     * Raw Provider fields, hence the casts in the accessors below; each is assigned once, in
     * initialize.
     */
    public Provider repositoryProvider;

    public Provider cacheProvider;

    public Provider componentProvider;

    public Provider selectedAccountStateFlowProvider;

    public Provider selectedTabFlowProvider;

    public RootComponentImpl(RemoteCheckDepositComponentModule moduleParam, RdcFlowModule rdcFlowModuleParam) {
      this.module = moduleParam;
      initialize(moduleParam, rdcFlowModuleParam);

    }

    /**
     * Wraps each factory in DoubleCheck, which runs the module method on the first get and returns
     * that same result afterwards, locking so that concurrent first calls still yield a single
     * instance.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final RemoteCheckDepositComponentModule moduleParam, final RdcFlowModule rdcFlowModuleParam) {
      this.repositoryProvider = DoubleCheck.provider(RemoteCheckDepositComponentModule_ProvideRepositoryFactory.create(moduleParam));
      this.cacheProvider = DoubleCheck.provider(RemoteCheckDepositComponentModule_ProvideCacheFactory.create(moduleParam));
      this.componentProvider = DoubleCheck.provider(RemoteCheckDepositComponentModule_ProvideComponentFactory.create(moduleParam));
      this.selectedAccountStateFlowProvider = DoubleCheck.provider(RdcFlowModule_ProvideSelectedAccountStateFlowFactory.create(rdcFlowModuleParam));
      this.selectedTabFlowProvider = DoubleCheck.provider(RdcFlowModule_ProvideSelectedTabFlowFactory.create(rdcFlowModuleParam));
    }

    /**
     * Memoized: the first call creates the repository and later calls return that same object.
     */
    @Override
    public RemoteCheckDepositRepository provideRepository() {
      return (RemoteCheckDepositRepository) repositoryProvider.get();
    }

    @Override
    public Resources resources() {
      // Not memoized: each call reaches the module again, so whether the result is shared depends
      // only on the module.
      return RemoteCheckDepositComponentModule_ProvideResourcesFactory.provideResources(module);
    }

    @Override
    public Cache2 provideCache() {
      return (Cache2) cacheProvider.get();
    }

    @Override
    public DispatcherProvider dispatcherProvider() {
      return RemoteCheckDepositComponentModule_ProvideDispatcherProviderFactory.provideDispatcherProvider(module);
    }

    @Override
    public Scheduler scheduler() {
      return RemoteCheckDepositComponentModule_ProvideSchedulerFactory.provideScheduler(module);
    }

    @Override
    public RemoteCheckDepositConfiguration provideConfiguration() {
      return RemoteCheckDepositComponentModule_ProvideConfigurationFactory.provideConfiguration(module);
    }

    @Override
    public Analytics analytics() {
      return RemoteCheckDepositComponentModule_ProvideAnalyticsFactory.provideAnalytics(module);
    }

    /**
     * Memoized, so repeated lookups return one nested component for the life of this root.
     */
    @Override
    public RemoteCheckDepositComponent provideComponent() {
      return (RemoteCheckDepositComponent) componentProvider.get();
    }

    /**
     * Returns one MutableStateFlow per root component, so screens built from the same root read
     * and write the same selected account.
     */
    @Override
    public MutableStateFlow provideSelectedAccountStateFlow() {
      return (MutableStateFlow) selectedAccountStateFlowProvider.get();
    }

    @Override
    public RDCAccountSelectorModelBuilder provideAccountSelectorModelBuilder() {
      return RemoteCheckDepositComponentModule_ProvideAccountSelectorModelBuilderFactory.provideAccountSelectorModelBuilder(module);
    }

    @Override
    public RemoteCheckDepositModelBuilder provideModelBuilder() {
      return RemoteCheckDepositComponentModule_ProvideModelBuilderFactory.provideModelBuilder(module);
    }

    /**
     * Shared per root in the same way as the account flow, here for the selected tab.
     */
    @Override
    public MutableStateFlow provideSelectedTabStateFlow() {
      return (MutableStateFlow) selectedTabFlowProvider.get();
    }

    @Override
    public RemoteCheckDepositStatusRepository provideStatusRepository() {
      return RemoteCheckDepositComponentModule_ProvideStatusRepositoryFactory.provideStatusRepository(module);
    }

    @Override
    public RemoteCheckDepositStatusModelBuilder provideStatusModelBuilder() {
      return RemoteCheckDepositComponentModule_ProvideStatusModelBuilderFactory.provideStatusModelBuilder(module);
    }

    @Override
    public RdcMailModelBuilder provideRdcMailModelBuilder() {
      return RemoteCheckDepositComponentModule_ProvideRdcMailModelBuilderFactory.provideRdcMailModelBuilder(module);
    }

    @Override
    public RdcReviewDepositModelBuilder provideReviewDepositModelBuilder() {
      return RemoteCheckDepositComponentModule_ProvideReviewDepositModelBuilderFactory.provideReviewDepositModelBuilder(module);
    }
  }
}
