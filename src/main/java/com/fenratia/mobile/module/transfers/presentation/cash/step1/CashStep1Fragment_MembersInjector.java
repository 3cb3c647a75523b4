/*
 * Dagger MembersInjector that fills four fields of a CashStep1Fragment: its
 * ViewModelProvider.Factory, TransfersComponent, DateUtils and AccountSelectorDataHolder. The
 * constructor and create store one Provider per field. Each injectMembers call asks every provider
 * once and passes the value to a static inject method that assigns the matching fragment field
 * directly.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step1;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorDataHolder;
import com.fenratia.mobile.module.transfers.utils.DateUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CashStep1Fragment_MembersInjector implements MembersInjector<CashStep1Fragment> {
    public final Provider<TransfersComponent> componentProvider;
    public final Provider<DateUtils> dateUtilsProvider;
    public final Provider<AccountSelectorDataHolder> mAccountSelectorProvider;
    /**
     * Provider fields are named after the fragment fields, except mAccountSelectorProvider, which
     * supplies the field accountSelectorData.
     */
    public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    @Override
    public void injectMembers(CashStep1Fragment cashStep1Fragment) {
        // Fields are set in this fixed order: view model factory, component, date utils, then
        // account selector data, and each provider is queried once per call.
        injectMViewModelFactory(cashStep1Fragment, this.mViewModelFactoryProvider.get());
        injectComponent(cashStep1Fragment, this.componentProvider.get());
        injectDateUtils(cashStep1Fragment, this.dateUtilsProvider.get());
        injectAccountSelectorData(cashStep1Fragment, this.mAccountSelectorProvider.get());
    }

    /**
     * Parameter position, not type lookup, maps the providers to fields, and provider4 feeds
     * accountSelectorData, so callers of this constructor or create must keep this order.
     */
    public CashStep1Fragment_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<TransfersComponent> provider2, Provider<DateUtils> provider3, Provider<AccountSelectorDataHolder> provider4) {
        this.mViewModelFactoryProvider = provider;
        this.componentProvider = provider2;
        this.dateUtilsProvider = provider3;
        this.mAccountSelectorProvider = provider4;
    }

    public static MembersInjector<CashStep1Fragment> create(Provider<ViewModelProvider.Factory> provider, Provider<TransfersComponent> provider2, Provider<DateUtils> provider3, Provider<AccountSelectorDataHolder> provider4) {
        return new CashStep1Fragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment.mViewModelFactory")
    public static void injectMViewModelFactory(CashStep1Fragment cashStep1Fragment, ViewModelProvider.Factory factory) {
        cashStep1Fragment.mViewModelFactory = factory;
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment.component")
    public static void injectComponent(CashStep1Fragment cashStep1Fragment, TransfersComponent transfersComponent) {
        cashStep1Fragment.component = transfersComponent;
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment.dateUtils")
    public static void injectDateUtils(CashStep1Fragment cashStep1Fragment, DateUtils dateUtils) {
        cashStep1Fragment.dateUtils = dateUtils;
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment.accountSelectorData")
    public static void injectAccountSelectorData(CashStep1Fragment cashStep1Fragment, AccountSelectorDataHolder accountSelectorDataHolder) {
        cashStep1Fragment.accountSelectorData = accountSelectorDataHolder;
    }
}
