/*
 * Supplies the PdfViewerComponent for the Rdc qualifier by passing a SuspendNetwork from its
 * provider into the module's providePdfViewerComponent. The binding is recorded under RdcScope,
 * and a null return from the module raises an exception in the static helper instead of reaching
 * injection sites.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture;

import com.fenratia.mobile.commoninterface.data.SuspendNetwork;
import com.fenratia.mobile.ui.pdfviewer.dependency.PdfViewerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcScope")
@DaggerGenerated
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule.Rdc")
public final class RdcHostModule_ProvidePdfViewerComponentFactory implements Factory<PdfViewerComponent> {
  public final RdcHostModule module;

  /**
   * Resolved only inside get(), so no network is requested until a component is asked for.
   */
  public final Provider<SuspendNetwork> networkProvider;

  public RdcHostModule_ProvidePdfViewerComponentFactory(RdcHostModule module,
      Provider<SuspendNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public PdfViewerComponent get() {
    return providePdfViewerComponent(module, networkProvider.get());
  }

  public static RdcHostModule_ProvidePdfViewerComponentFactory create(RdcHostModule module,
      Provider<SuspendNetwork> networkProvider) {
    return new RdcHostModule_ProvidePdfViewerComponentFactory(module, networkProvider);
  }

  /**
   * Static so the same null check applies whether the call comes through get() or directly with an
   * already resolved network.
   */
  public static PdfViewerComponent providePdfViewerComponent(RdcHostModule instance,
      SuspendNetwork network) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfViewerComponent(network));
  }
}
