/*
 * Creates PostRemoteCheckDepositEnrollment objects from providers of a network handle, a string
 * and a header map. create and the constructor only hold the providers. get passes them to
 * provideInstance, which resolves all three on every call and constructs a new object.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository;

import com.fenratia.mobile.commoninterface.data.Network;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PostRemoteCheckDepositEnrollment_Factory implements Factory<PostRemoteCheckDepositEnrollment> {
  public final Provider<Network> networkProvider;

  public final Provider<String> stringProvider;

  public final Provider<Map<String, String>> stringMapProvider;

  public PostRemoteCheckDepositEnrollment_Factory(Provider<Network> networkProvider,
      Provider<String> stringProvider, Provider<Map<String, String>> stringMapProvider) {
    this.networkProvider = networkProvider;
    this.stringProvider = stringProvider;
    this.stringMapProvider = stringMapProvider;
  }

  @Override
  public PostRemoteCheckDepositEnrollment get() {
    return provideInstance(networkProvider, stringProvider, stringMapProvider);
  }

  public static PostRemoteCheckDepositEnrollment_Factory create(
      Provider<Network> networkProvider, Provider<String> stringProvider,
      Provider<Map<String, String>> stringMapProvider) {
    return new PostRemoteCheckDepositEnrollment_Factory(networkProvider, stringProvider, stringMapProvider);
  }

  public static PostRemoteCheckDepositEnrollment newPostRemoteCheckDepositEnrollment(
      Network network, String string, Map<String, String> headers) {
    // Lets callers skip the providers when the network, string and headers are already in hand. No
    // null checks are made before the constructor runs.
    return new PostRemoteCheckDepositEnrollment(network, string, headers);
  }

  public static PostRemoteCheckDepositEnrollment provideInstance(Provider<Network> networkProvider,
      Provider<String> stringProvider, Provider<Map<String, String>> stringMapProvider) {
    // Providers are read in argument order: network, then string, then headers. A null returned by
    // any of them reaches the constructor unchanged.
    return new PostRemoteCheckDepositEnrollment(networkProvider.get(), stringProvider.get(), stringMapProvider.get());
  }
}
