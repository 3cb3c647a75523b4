/*
 * Supplies ServerInfo from AppModule.provideServerInfo without any dependencies. Each get() goes
 * through provideInstance to proxyProvideServerInfo and calls the module again.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.net.ServerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideServerInfoFactory implements Factory<ServerInfo> {
  public final AppModule module;

  public AppModule_ProvideServerInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServerInfo get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideServerInfoFactory create(AppModule module) {
    return new AppModule_ProvideServerInfoFactory(module);
  }

  public static ServerInfo provideInstance(AppModule module) {
    return proxyProvideServerInfo(module);
  }

  public static ServerInfo proxyProvideServerInfo(AppModule instance) {
    // checkNotNull converts a null ServerInfo into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideServerInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
