/*
 * Builds RemoteCheckDepositViewModelFactoryImpl from a map that pairs ViewModel classes with
 * providers of those ViewModels. The map arrives through its own Provider and is fetched inside
 * get(), so each get() resolves the map afresh and constructs a new factory implementation around
 * it.
 */
package com.fenratia.mobile;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositViewModelFactoryImpl_Factory implements Factory<RemoteCheckDepositViewModelFactoryImpl> {
  // Supplies the class-to-provider map lazily; it is read only when get() runs.
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public RemoteCheckDepositViewModelFactoryImpl_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public RemoteCheckDepositViewModelFactoryImpl get() {
    return newInstance(viewModelMapProvider.get());
  }

  public static RemoteCheckDepositViewModelFactoryImpl_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new RemoteCheckDepositViewModelFactoryImpl_Factory(viewModelMapProvider);
  }

  // Direct construction path for callers that already hold the map; unlike the module-backed
  // factories, it performs no null check.
  public static RemoteCheckDepositViewModelFactoryImpl newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return new RemoteCheckDepositViewModelFactoryImpl(viewModelMap);
  }
}
