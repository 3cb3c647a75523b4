/*
 * Sets the two injectable fields of ThirdPartyAccountInputFragment, its ViewModelProvider.Factory
 * and its TransfersComponent, from Dagger providers. injectMembers pulls one value from each
 * provider per call and hands it to a static setter. The setters can also be called on their own.
 * Values are fetched at injection time, so whether the fragment shares an instance with other
 * objects depends on each provider's scope.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ThirdPartyAccountInputFragment_MembersInjector implements MembersInjector<ThirdPartyAccountInputFragment> {
    public final Provider<TransfersComponent> componentProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters arrive factory first, then component, which reverses the field declaration order;
     * create passes them in the same order as the constructor.
     */
    public ThirdPartyAccountInputFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<TransfersComponent> componentProvider2) {
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.componentProvider = componentProvider2;
    }

    public static MembersInjector<ThirdPartyAccountInputFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<TransfersComponent> componentProvider2) {
        return new ThirdPartyAccountInputFragment_MembersInjector(viewModelFactoryProvider2, componentProvider2);
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputFragment.component")
    public static void injectComponent(ThirdPartyAccountInputFragment instance, TransfersComponent component) {
        instance.component = component;
    }

    @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputFragment.mViewModelFactory")
    public static void injectMViewModelFactory(ThirdPartyAccountInputFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    @Override
    public void injectMembers(ThirdPartyAccountInputFragment instance) {
        // The factory field is set before the component field. Neither setter reads the other
        // field, so the order does not change the result.
        injectMViewModelFactory(instance, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectComponent(instance, (TransfersComponent) this.componentProvider.get());
    }
}
