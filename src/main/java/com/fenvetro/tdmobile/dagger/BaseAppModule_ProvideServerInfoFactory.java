/*
 * Returns the module's ServerInfo through get(), which forwards to the static provideServerInfo.
 * The binding is unscoped, and the factory stores nothing but the module reference.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.net.ServerInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideServerInfoFactory implements Factory<ServerInfo> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideServerInfoFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ServerInfo get() {
    return provideServerInfo(module);
  }

  public static BaseAppModule_ProvideServerInfoFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideServerInfoFactory(module);
  }

  public static ServerInfo provideServerInfo(BaseAppModule instance) {
    // Rejects a null ServerInfo with a NullPointerException, so injection never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideServerInfo());
  }
}
