/*
 * Creates DefaultPdfViewerComponent instances for Dagger from a SuspendNetwork and a
 * DispatcherProvider drawn from two injected providers. The static create wraps those providers in
 * a factory, while newInstance builds the component directly from values the caller already holds.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency;

import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.commoninterface.data.SuspendNetwork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPdfViewerComponent_Factory implements Factory<DefaultPdfViewerComponent> {
  public final Provider<SuspendNetwork> suspendNetworkProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public DefaultPdfViewerComponent_Factory(Provider<SuspendNetwork> suspendNetworkProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.suspendNetworkProvider = suspendNetworkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultPdfViewerComponent get() {
    // Both providers are queried on each get, network first and then dispatcher, and the results
    // go to the constructor in that order; no instance is kept between calls.
    return newInstance(suspendNetworkProvider.get(), dispatcherProvider.get());
  }

  public static DefaultPdfViewerComponent_Factory create(
      Provider<SuspendNetwork> suspendNetworkProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultPdfViewerComponent_Factory(suspendNetworkProvider, dispatcherProvider);
  }

  public static DefaultPdfViewerComponent newInstance(SuspendNetwork suspendNetwork,
      DispatcherProvider dispatcherProvider) {
    return new DefaultPdfViewerComponent(suspendNetwork, dispatcherProvider);
  }
}
