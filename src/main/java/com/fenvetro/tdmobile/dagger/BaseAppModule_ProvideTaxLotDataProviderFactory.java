/*
 * Supplies the module's TaxLotDataProvider under AppScope metadata. get() forwards to the static
 * provideTaxLotDataProvider, which calls the module each time and refuses a null result. This
 * factory stores no instance, so sharing one provider app-wide relies on caching outside it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TaxLotDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideTaxLotDataProviderFactory implements Factory<TaxLotDataProvider> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideTaxLotDataProviderFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public TaxLotDataProvider get() {
    return provideTaxLotDataProvider(module);
  }

  public static BaseAppModule_ProvideTaxLotDataProviderFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideTaxLotDataProviderFactory(module);
  }

  public static TaxLotDataProvider provideTaxLotDataProvider(BaseAppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxLotDataProvider());
  }
}
