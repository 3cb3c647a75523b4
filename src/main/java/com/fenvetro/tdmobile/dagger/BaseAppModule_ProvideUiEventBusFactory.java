/*
 * Exposes the module's UiEventBus under AppScope metadata. get() forwards to provideUiEventBus on
 * every call, so one bus can be shared only through caching outside this class.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideUiEventBusFactory implements Factory<UiEventBus> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideUiEventBusFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public UiEventBus get() {
    return provideUiEventBus(module);
  }

  public static BaseAppModule_ProvideUiEventBusFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideUiEventBusFactory(module);
  }

  public static UiEventBus provideUiEventBus(BaseAppModule instance) {
    // A null UiEventBus from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiEventBus());
  }
}
