/*
 * Creates PostRdcAcceptTermsAndConditions objects from three providers: a network handle, a string
 * and a string-to-string header map. get forwards the stored providers to provideInstance, which
 * resolves them and calls the constructor. Each get therefore produces a new object built with
 * freshly fetched values.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository;

import com.fenratia.mobile.commoninterface.data.Network;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PostRdcAcceptTermsAndConditions_Factory implements Factory<PostRdcAcceptTermsAndConditions> {
  public final Provider<Network> networkProvider;

  /**
   * Typed as a bare String provider, so which string is passed depends entirely on the binding
   * handed to create or the constructor.
   */
  public final Provider<String> stringProvider;

  public final Provider<Map<String, String>> stringMapProvider;

  public PostRdcAcceptTermsAndConditions_Factory(Provider<Network> networkProvider,
      Provider<String> stringProvider, Provider<Map<String, String>> stringMapProvider) {
    this.networkProvider = networkProvider;
    this.stringProvider = stringProvider;
    this.stringMapProvider = stringMapProvider;
  }

  @Override
  public PostRdcAcceptTermsAndConditions get() {
    return provideInstance(networkProvider, stringProvider, stringMapProvider);
  }

  public static PostRdcAcceptTermsAndConditions_Factory create(
      Provider<Network> networkProvider, Provider<String> stringProvider,
      Provider<Map<String, String>> stringMapProvider) {
    return new PostRdcAcceptTermsAndConditions_Factory(networkProvider, stringProvider, stringMapProvider);
  }

  public static PostRdcAcceptTermsAndConditions newPostRdcAcceptTermsAndConditions(
      Network network, String string, Map<String, String> headers) {
    return new PostRdcAcceptTermsAndConditions(network, string, headers);
  }

  public static PostRdcAcceptTermsAndConditions provideInstance(Provider<Network> networkProvider,
      Provider<String> stringProvider, Provider<Map<String, String>> stringMapProvider) {
    // Java evaluates arguments left to right, so the network provider is read first and the map
    // provider last. If one of them throws, the providers after it are never called.
    return new PostRdcAcceptTermsAndConditions(networkProvider.get(), stringProvider.get(), stringMapProvider.get());
  }
}
