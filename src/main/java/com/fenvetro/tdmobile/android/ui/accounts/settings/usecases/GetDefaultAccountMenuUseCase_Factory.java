/*
 * Dagger-generated factory for GetDefaultAccountMenuUseCase, which depends on AccountsRepository
 * rather than the settings repository used by its sibling factories. get() pulls a repository from
 * the provider and passes it to newInstance, which constructs a new use case on every call;
 * create() wraps a provider into a factory for component code.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases;

import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDefaultAccountMenuUseCase_Factory implements Factory<GetDefaultAccountMenuUseCase> {
  public final Provider<AccountsRepository> repositoryProvider;

  public GetDefaultAccountMenuUseCase_Factory(Provider<AccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultAccountMenuUseCase get() {
    // No caching here: any reuse of the repository depends only on the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultAccountMenuUseCase_Factory create(
      Provider<AccountsRepository> repositoryProvider) {
    return new GetDefaultAccountMenuUseCase_Factory(repositoryProvider);
  }

  public static GetDefaultAccountMenuUseCase newInstance(AccountsRepository repository) {
    return new GetDefaultAccountMenuUseCase(repository);
  }
}
