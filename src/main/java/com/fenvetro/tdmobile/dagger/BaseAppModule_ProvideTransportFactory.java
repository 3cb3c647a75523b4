/*
 * Supplies the module's Transport, tagged AppScope. get() delegates to the static
 * provideTransport, which calls the module each time with no caching here.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.net.Transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideTransportFactory implements Factory<Transport> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideTransportFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Transport get() {
    return provideTransport(module);
  }

  public static BaseAppModule_ProvideTransportFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideTransportFactory(module);
  }

  public static Transport provideTransport(BaseAppModule instance) {
    // Throws NullPointerException rather than handing a null Transport to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTransport());
  }
}
