/*
 * Dagger factory that builds a new VoiceSamplerPCM from the provided Context on each get call;
 * newInstance allows direct construction without a provider.
 */
package com.ts.common.internal.core.utils.voice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceSamplerPCM_Factory implements Factory<VoiceSamplerPCM> {
  public final Provider<Context> applicationContextProvider;

  public VoiceSamplerPCM_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VoiceSamplerPCM get() {
    // The provider is queried on every call, so no Context is held until a sampler is requested.
    return newInstance(applicationContextProvider.get());
  }

  public static VoiceSamplerPCM_Factory create(Provider<Context> applicationContextProvider) {
    return new VoiceSamplerPCM_Factory(applicationContextProvider);
  }

  public static VoiceSamplerPCM newInstance(Context applicationContext) {
    return new VoiceSamplerPCM(applicationContext);
  }
}
