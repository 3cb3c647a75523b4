/*
 * Supplies LoadConfirmationDataActionProcessor instances to Dagger from a Cache2, an
 * RdcReviewDepositModelBuilder and a MutableStateFlow of SelectedAccount. get resolves the three
 * providers in that order and passes the values to newInstance, which calls the processor
 * constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadConfirmationDataActionProcessor_Factory
    implements Factory<LoadConfirmationDataActionProcessor> {
  public final Provider<Cache2> cacheProvider;

  public final Provider<RdcReviewDepositModelBuilder> modelBuilderProvider;

  /**
   * Yields a kotlinx.coroutines MutableStateFlow, a mutable holder of the current SelectedAccount.
   * If the provider returns the same flow each time, every processor built here reads, and can
   * write, that one value.
   */
  public final Provider<MutableStateFlow<SelectedAccount>> flowProvider;

  public LoadConfirmationDataActionProcessor_Factory(
      Provider<Cache2> cacheProvider,
      Provider<RdcReviewDepositModelBuilder> modelBuilderProvider,
      Provider<MutableStateFlow<SelectedAccount>> flowProvider) {
    this.cacheProvider = cacheProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public LoadConfirmationDataActionProcessor get() {
    // Each call returns a new processor; the factory itself holds no flow or cache, only their
    // providers.
    return newInstance(cacheProvider.get(), modelBuilderProvider.get(), flowProvider.get());
  }

  public static LoadConfirmationDataActionProcessor_Factory create(
      Provider<Cache2> cacheProvider,
      Provider<RdcReviewDepositModelBuilder> modelBuilderProvider,
      Provider<MutableStateFlow<SelectedAccount>> flowProvider) {
    return new LoadConfirmationDataActionProcessor_Factory(
        cacheProvider, modelBuilderProvider, flowProvider);
  }

  public static LoadConfirmationDataActionProcessor newInstance(
      Cache2 cache,
      RdcReviewDepositModelBuilder modelBuilder,
      MutableStateFlow<SelectedAccount> flow) {
    return new LoadConfirmationDataActionProcessor(cache, modelBuilder, flow);
  }
}
