/*
 * Builds FetchMailDataActionProcessor objects for Dagger from five injected Providers: an account
 * selector model builder, a mail model builder, a Cache2, a remote check deposit configuration and
 * a repository. Dagger obtains the factory through create and then calls get whenever it needs a
 * processor. get draws one value from each Provider and hands them to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * Providers.
 */
package com.fenratia.mobile.mail.domain;

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, and get always calls the constructor, so
 * each get call yields a new processor rather than reusing one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchMailDataActionProcessor_Factory implements Factory<FetchMailDataActionProcessor> {
  /**
   * Each dependency is held as a Provider rather than resolved at construction, so nothing is
   * requested until get runs; whether a Provider returns a shared or a fresh object depends on its
   * own binding.
   */
  public final Provider<RDCAccountSelectorModelBuilder> accountSelectorModelBuilderProvider;

  public final Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  public FetchMailDataActionProcessor_Factory(
      Provider<RDCAccountSelectorModelBuilder> accountSelectorModelBuilderProvider,
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider, Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider) {
    this.accountSelectorModelBuilderProvider = accountSelectorModelBuilderProvider;
    this.rdcMailModelBuilderProvider = rdcMailModelBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchMailDataActionProcessor get() {
    // Providers are called left to right in constructor-parameter order, so a Provider that throws
    // stops construction before later ones are asked; if the processor's constructor changes, this
    // call and newInstance must change to match.
    return newInstance(accountSelectorModelBuilderProvider.get(), rdcMailModelBuilderProvider.get(), cacheProvider.get(), configurationProvider.get(), repositoryProvider.get());
  }

  public static FetchMailDataActionProcessor_Factory create(
      Provider<RDCAccountSelectorModelBuilder> accountSelectorModelBuilderProvider,
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider, Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider) {
    return new FetchMailDataActionProcessor_Factory(accountSelectorModelBuilderProvider, rdcMailModelBuilderProvider, cacheProvider, configurationProvider, repositoryProvider);
  }

  public static FetchMailDataActionProcessor newInstance(
      RDCAccountSelectorModelBuilder accountSelectorModelBuilder,
      RdcMailModelBuilder rdcMailModelBuilder, Cache2 cache,
      RemoteCheckDepositConfiguration configuration, RemoteCheckDepositRepository repository) {
    return new FetchMailDataActionProcessor(accountSelectorModelBuilder, rdcMailModelBuilder, cache, configuration, repository);
  }
}
