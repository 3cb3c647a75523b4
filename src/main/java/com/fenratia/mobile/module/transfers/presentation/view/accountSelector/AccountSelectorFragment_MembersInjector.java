/*
 * Fills four fields of AccountSelectorFragment from Dagger providers: the
 * AccountSelectorDataHolder input, the InitialConfigFlags config, the TransfersFeatureFlags and
 * the AccountViewModelBuilder. injectMembers asks each provider for one value per call and passes
 * it to a static setter for that field. Each setter can also be used on its own. Values come from
 * the providers at injection time, so whether the fragment shares an instance with other objects
 * depends on each provider's scope.
 */
package com.fenratia.mobile.module.transfers.presentation.view.accountSelector;

import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags;
import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags;
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountSelectorFragment_MembersInjector implements MembersInjector<AccountSelectorFragment> {
    /**
     * Fields are declared alphabetically by provider name. Constructor parameters instead follow
     * the injection order input, config, flags, builder, and callers of create must pass them in
     * that second order.
     */
    public final Provider<AccountViewModelBuilder> accountViewModelBuilderProvider;
    public final Provider<InitialConfigFlags> configProvider;
    public final Provider<AccountSelectorDataHolder> inputProvider;
    public final Provider<TransfersFeatureFlags> transfersFeatureFlagsProvider;

    public AccountSelectorFragment_MembersInjector(Provider<AccountSelectorDataHolder> inputProvider2, Provider<InitialConfigFlags> configProvider2, Provider<TransfersFeatureFlags> transfersFeatureFlagsProvider2, Provider<AccountViewModelBuilder> accountViewModelBuilderProvider2) {
        this.inputProvider = inputProvider2;
        this.configProvider = configProvider2;
        this.transfersFeatureFlagsProvider = transfersFeatureFlagsProvider2;
        this.accountViewModelBuilderProvider = accountViewModelBuilderProvider2;
    }

    /**
     * Has the same parameter order as the constructor. It builds a new injector on every call and
     * holds no state beyond the providers.
     */
    public static MembersInjector<AccountSelectorFragment> create(Provider<AccountSelectorDataHolder> inputProvider2, Provider<InitialConfigFlags> configProvider2, Provider<TransfersFeatureFlags> transfersFeatureFlagsProvider2, Provider<AccountViewModelBuilder> accountViewModelBuilderProvider2) {
        return new AccountSelectorFragment_MembersInjector(inputProvider2, configProvider2, transfersFeatureFlagsProvider2, accountViewModelBuilderProvider2);
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment.accountViewModelBuilder")
    public static void injectAccountViewModelBuilder(AccountSelectorFragment instance, AccountViewModelBuilder accountViewModelBuilder) {
        instance.accountViewModelBuilder = accountViewModelBuilder;
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment.config")
    public static void injectConfig(AccountSelectorFragment instance, InitialConfigFlags config) {
        instance.config = config;
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment.input")
    public static void injectInput(AccountSelectorFragment instance, AccountSelectorDataHolder input) {
        instance.input = input;
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment.transfersFeatureFlags")
    public static void injectTransfersFeatureFlags(AccountSelectorFragment instance, TransfersFeatureFlags transfersFeatureFlags) {
        instance.transfersFeatureFlags = transfersFeatureFlags;
    }

    @Override
    public void injectMembers(AccountSelectorFragment instance) {
        // Fields are assigned in the order input, config, feature flags, view-model builder. No
        // setter reads another field, so each assignment stands on its own, but a provider that
        // throws leaves the later fields unset.
        injectInput(instance, (AccountSelectorDataHolder) this.inputProvider.get());
        injectConfig(instance, (InitialConfigFlags) this.configProvider.get());
        injectTransfersFeatureFlags(instance, (TransfersFeatureFlags) this.transfersFeatureFlagsProvider.get());
        injectAccountViewModelBuilder(instance, (AccountViewModelBuilder) this.accountViewModelBuilderProvider.get());
    }
}
