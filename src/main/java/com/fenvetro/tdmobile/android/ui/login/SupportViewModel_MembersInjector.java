/*
 * Fills SupportViewModel's dataStorageFactory and brandDataProvider fields through Dagger's
 * MembersInjector contract. create and the constructor both just keep the two providers;
 * injectMembers asks each for a value and assigns it. The static inject methods write a field
 * directly, so the fields are reachable from this package, and each method can set one field
 * alone.
 */
package com.fenvetro.tdmobile.android.ui.login;

import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  public final Provider<SharedPreferencesDataStorageFactory> dataStorageFactoryProvider;

  public final Provider<BrandDataProvider> brandDataProviderProvider;

  public SupportViewModel_MembersInjector(
      Provider<SharedPreferencesDataStorageFactory> dataStorageFactoryProvider,
      Provider<BrandDataProvider> brandDataProviderProvider) {
    this.dataStorageFactoryProvider = dataStorageFactoryProvider;
    this.brandDataProviderProvider = brandDataProviderProvider;
  }

  public static MembersInjector<SupportViewModel> create(
      Provider<SharedPreferencesDataStorageFactory> dataStorageFactoryProvider,
      Provider<BrandDataProvider> brandDataProviderProvider) {
    return new SupportViewModel_MembersInjector(dataStorageFactoryProvider, brandDataProviderProvider);
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    // Calls get on each provider per injection, storage factory first, so a provider's own scoping
    // decides whether instances are shared.
    injectDataStorageFactory(instance, dataStorageFactoryProvider.get());
    injectBrandDataProvider(instance, brandDataProviderProvider.get());
  }

  // The annotation names the field this method assigns.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.SupportViewModel.dataStorageFactory")
  public static void injectDataStorageFactory(SupportViewModel instance,
      SharedPreferencesDataStorageFactory dataStorageFactory) {
    instance.dataStorageFactory = dataStorageFactory;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.SupportViewModel.brandDataProvider")
  public static void injectBrandDataProvider(SupportViewModel instance,
      BrandDataProvider brandDataProvider) {
    instance.brandDataProvider = brandDataProvider;
  }
}
