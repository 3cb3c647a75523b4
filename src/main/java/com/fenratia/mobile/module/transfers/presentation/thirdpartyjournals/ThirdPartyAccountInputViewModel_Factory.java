/*
 * Builds ThirdPartyAccountInputViewModel instances for Dagger from a ThirdPartyAccountInputService
 * provider. get asks the provider for a service on every call and passes it to newInstance, so
 * each call yields a new view model.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals;

import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ThirdPartyAccountInputViewModel_Factory implements Factory<ThirdPartyAccountInputViewModel> {
    public final Provider<ThirdPartyAccountInputService> serviceProvider;

    public ThirdPartyAccountInputViewModel_Factory(Provider<ThirdPartyAccountInputService> serviceProvider2) {
        this.serviceProvider = serviceProvider2;
    }

    @Override
    public ThirdPartyAccountInputViewModel get() {
        return newInstance((ThirdPartyAccountInputService) this.serviceProvider.get());
    }

    public static ThirdPartyAccountInputViewModel_Factory create(Provider<ThirdPartyAccountInputService> serviceProvider2) {
        return new ThirdPartyAccountInputViewModel_Factory(serviceProvider2);
    }

    /**
     * Bypasses the provider and constructs the view model directly from a service the caller
     * already holds.
     */
    public static ThirdPartyAccountInputViewModel newInstance(ThirdPartyAccountInputService service) {
        return new ThirdPartyAccountInputViewModel(service);
    }
}
