/*
 * Builds RemoteCheckDepositEnrollmentStatus objects from a network provider, a string provider and
 * a header-map provider. Only provideInstance and newRemoteCheckDepositEnrollmentStatus call the
 * constructor. get goes through provideInstance, so every get returns a new object with freshly
 * resolved dependencies.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository;

import com.fenratia.mobile.commoninterface.data.Network;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class RemoteCheckDepositEnrollmentStatus_Factory implements Factory<RemoteCheckDepositEnrollmentStatus> {
  public final Provider<Network> networkProvider;

  /**
   * Any String binding fits this slot, so the type system will not catch a wrong string being
   * wired in. The value reaches the constructor purely by position.
   */
  public final Provider<String> stringProvider;

  public final Provider<Map<String, String>> stringMapProvider;

  public RemoteCheckDepositEnrollmentStatus_Factory(Provider<Network> networkProvider,
      Provider<String> stringProvider, Provider<Map<String, String>> stringMapProvider) {
    this.networkProvider = networkProvider;
    this.stringProvider = stringProvider;
    this.stringMapProvider = stringMapProvider;
  }

  @Override
  public RemoteCheckDepositEnrollmentStatus get() {
    return provideInstance(networkProvider, stringProvider, stringMapProvider);
  }

  public static RemoteCheckDepositEnrollmentStatus_Factory create(
      Provider<Network> networkProvider, Provider<String> stringProvider,
      Provider<Map<String, String>> stringMapProvider) {
    // Same result as calling the constructor. The providers are stored, not resolved, so no
    // dependency is fetched until get is called.
    return new RemoteCheckDepositEnrollmentStatus_Factory(networkProvider, stringProvider, stringMapProvider);
  }

  public static RemoteCheckDepositEnrollmentStatus newRemoteCheckDepositEnrollmentStatus(
      Network network, String string, Map<String, String> headers) {
    return new RemoteCheckDepositEnrollmentStatus(network, string, headers);
  }

  public static RemoteCheckDepositEnrollmentStatus provideInstance(
      Provider<Network> networkProvider, Provider<String> stringProvider,
      Provider<Map<String, String>> stringMapProvider) {
    return new RemoteCheckDepositEnrollmentStatus(networkProvider.get(), stringProvider.get(), stringMapProvider.get());
  }
}
