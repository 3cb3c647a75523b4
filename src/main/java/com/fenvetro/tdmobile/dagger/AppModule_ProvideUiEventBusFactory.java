/*
 * Supplies the UiEventBus from AppModule.provideUiEventBus with no inputs. get() forwards through
 * provideInstance to proxyProvideUiEventBus. No bus is stored in the factory, so whether callers
 * share one bus depends on what the module returns.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUiEventBusFactory implements Factory<UiEventBus> {
  public final AppModule module;

  public AppModule_ProvideUiEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UiEventBus get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideUiEventBusFactory create(AppModule module) {
    return new AppModule_ProvideUiEventBusFactory(module);
  }

  public static UiEventBus provideInstance(AppModule module) {
    return proxyProvideUiEventBus(module);
  }

  public static UiEventBus proxyProvideUiEventBus(AppModule instance) {
    // checkNotNull throws NullPointerException with this message on a null bus.
    return Preconditions.checkNotNull(instance.provideUiEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
