/*
 * Fills four fields of a CashStep1Fragment from held providers: the view model factory, the
 * transfers component, the date helper and the account selector data holder. injectMembers calls
 * get on each provider once per injection, in that fixed order, and assigns each result directly
 * to the fragment's field. The static inject methods set a single field from a value already
 * obtained. Because the writes are direct field assignments, those fields must be reachable from
 * this package.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorDataHolder;
import com.fenratia.mobile.module.transfers.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashStep1Fragment_MembersInjector implements MembersInjector<CashStep1Fragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TransfersComponent> componentProvider;

  public final Provider<DateUtils> dateUtilsProvider;

  public final Provider<AccountSelectorDataHolder> accountSelectorDataProvider;

  public CashStep1Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<AccountSelectorDataHolder> accountSelectorDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.accountSelectorDataProvider = accountSelectorDataProvider;
  }

  public static MembersInjector<CashStep1Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<AccountSelectorDataHolder> accountSelectorDataProvider) {
    return new CashStep1Fragment_MembersInjector(viewModelFactoryProvider, componentProvider, dateUtilsProvider, accountSelectorDataProvider);
  }

  @Override
  public void injectMembers(CashStep1Fragment instance) {
    // Each injection asks every provider anew, so a provider that creates objects gives each
    // fragment its own instances, while a provider that caches returns shared ones.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectAccountSelectorData(instance, accountSelectorDataProvider.get());
  }

  public static void injectMViewModelFactory(CashStep1Fragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Plain assignment with no null check: it overwrites any earlier value, and a null from the
    // provider leaves the field null.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectComponent(CashStep1Fragment instance, TransfersComponent component) {
    instance.component = component;
  }

  public static void injectDateUtils(CashStep1Fragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectAccountSelectorData(CashStep1Fragment instance,
      AccountSelectorDataHolder accountSelectorData) {
    // Last in the injectMembers order; all four fields are set once this returns.
    instance.accountSelectorData = accountSelectorData;
  }
}
