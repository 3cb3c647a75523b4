/*
 * Supplies the GetPLDayPercentUseCase binding by calling
 * BaseAppModule.provideGetPLDayPercentUseCase() and rejecting a null result. It takes no
 * dependencies. The AppScope annotation is declared, but no instance is kept in this factory, so
 * each get() calls the module again unless the holder caches it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideGetPLDayPercentUseCaseFactory implements Factory<GetPLDayPercentUseCase> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideGetPLDayPercentUseCaseFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public GetPLDayPercentUseCase get() {
    return provideGetPLDayPercentUseCase(module);
  }

  public static BaseAppModule_ProvideGetPLDayPercentUseCaseFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideGetPLDayPercentUseCaseFactory(module);
  }

  // Throws NullPointerException if the module returns null; the module reference is not
  // null-checked before the call.
  public static GetPLDayPercentUseCase provideGetPLDayPercentUseCase(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPLDayPercentUseCase());
  }
}
