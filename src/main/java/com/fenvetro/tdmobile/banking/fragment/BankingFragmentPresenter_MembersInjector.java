/*
 * Member injector for BankingFragmentPresenter: it assigns the presenter's application field.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectApplication, which callers can also use directly.
 */
package com.fenvetro.tdmobile.banking.fragment;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankingFragmentPresenter_MembersInjector
    implements MembersInjector<BankingFragmentPresenter> {

  public final Provider<TDApplication> applicationProvider;

  public BankingFragmentPresenter_MembersInjector(Provider<TDApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BankingFragmentPresenter> create(
      Provider<TDApplication> applicationProvider) {
    return new BankingFragmentPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(BankingFragmentPresenter instance) {
    // A new provider value is fetched on each injection; this class keeps no instance.
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(BankingFragmentPresenter instance,
      TDApplication application) {
    instance.application = application;
  }
}
