/*
 * Supplies the DisclosuresManager binding by calling BaseAppModule.provideDisclosuresManager() and
 * rejecting null. It takes no dependencies, and its result type is one of the inputs the
 * AuthenticationManager factory requires. The AppScope annotation is declared, but this factory
 * caches nothing, so each get() calls the module again.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;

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
public final class BaseAppModule_ProvideDisclosuresManagerFactory implements Factory<DisclosuresManager> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideDisclosuresManagerFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public DisclosuresManager get() {
    return provideDisclosuresManager(module);
  }

  public static BaseAppModule_ProvideDisclosuresManagerFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideDisclosuresManagerFactory(module);
  }

  // Throws NullPointerException if the module returns null; the module reference is not checked
  // first.
  public static DisclosuresManager provideDisclosuresManager(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisclosuresManager());
  }
}
