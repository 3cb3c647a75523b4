/*
 * Builds SelectAccountActionProcessor instances for dependency injection from six dependencies:
 * Scheduler, Cache2, RemoteCheckDepositRepository, RDCAccountSelectorModelBuilder,
 * RemoteCheckDepositModelBuilder and a MutableStateFlow of SelectedAccount. create() only stores
 * the six providers; get() resolves them in declaration order and passes the results to
 * newInstance, which calls the processor constructor, so each get() produces a new processor.
 * newInstance is also usable on its own with already-built dependencies.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAccountActionProcessor_Factory implements Factory<SelectAccountActionProcessor> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  /**
   * One of two model-builder providers: this one yields the account selector's builder, while
   * builderProvider yields the RemoteCheckDepositModelBuilder; they reach the constructor as the
   * fourth and fifth arguments respectively.
   */
  public final Provider<RDCAccountSelectorModelBuilder> accountSelectorBuilderProvider;

  public final Provider<RemoteCheckDepositModelBuilder> builderProvider;

  /**
   * Provides a mutable state flow rather than a plain value; the processor receives whatever flow
   * instance this provider returns, so if that instance is shared, values set through it are seen
   * by every other holder of the same flow.
   */
  public final Provider<MutableStateFlow<SelectedAccount>> selectedAccountFlowProvider;

  public SelectAccountActionProcessor_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Cache2> cacheProvider, Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RDCAccountSelectorModelBuilder> accountSelectorBuilderProvider,
      Provider<RemoteCheckDepositModelBuilder> builderProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountFlowProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountSelectorBuilderProvider = accountSelectorBuilderProvider;
    this.builderProvider = builderProvider;
    this.selectedAccountFlowProvider = selectedAccountFlowProvider;
  }

  @Override
  public SelectAccountActionProcessor get() {
    // Arguments resolve left to right, so the selected-account flow is requested last; an
    // exception from any provider leaves earlier results unused and creates no processor.
    return newInstance(schedulerProvider.get(), cacheProvider.get(), repositoryProvider.get(), accountSelectorBuilderProvider.get(), builderProvider.get(), selectedAccountFlowProvider.get());
  }

  public static SelectAccountActionProcessor_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RDCAccountSelectorModelBuilder> accountSelectorBuilderProvider,
      Provider<RemoteCheckDepositModelBuilder> builderProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountFlowProvider) {
    return new SelectAccountActionProcessor_Factory(schedulerProvider, cacheProvider, repositoryProvider, accountSelectorBuilderProvider, builderProvider, selectedAccountFlowProvider);
  }

  public static SelectAccountActionProcessor newInstance(Scheduler scheduler, Cache2 cache,
      RemoteCheckDepositRepository repository,
      RDCAccountSelectorModelBuilder accountSelectorBuilder, RemoteCheckDepositModelBuilder builder,
      MutableStateFlow<SelectedAccount> selectedAccountFlow) {
    return new SelectAccountActionProcessor(scheduler, cache, repository, accountSelectorBuilder, builder, selectedAccountFlow);
  }
}
