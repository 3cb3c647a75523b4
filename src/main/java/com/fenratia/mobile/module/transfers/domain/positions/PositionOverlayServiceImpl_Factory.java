/*
 * Assembles PositionOverlayServiceImpl from an EditSharesActionProcessor, an
 * OverlayTransferAllSharesActionProcessor and a ValidateSharesActionProcessor, all from the
 * positions processors package. get() asks each provider for a processor and newInstance passes
 * all three to the constructor. The factory holds only the providers and keeps no state of its own
 * between calls.
 */
package com.fenratia.mobile.module.transfers.domain.positions;

import com.fenratia.mobile.module.transfers.domain.positions.processors.EditSharesActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.OverlayTransferAllSharesActionProcessor;
import com.fenratia.mobile.module.transfers.domain.positions.processors.ValidateSharesActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PositionOverlayServiceImpl_Factory implements Factory<PositionOverlayServiceImpl> {
  /**
   * Each processor is resolved again on every get(). Any sharing between two services depends on
   * each processor's binding scope, not on this factory.
   */
  public final Provider<EditSharesActionProcessor> editSharesProcessorProvider;

  public final Provider<OverlayTransferAllSharesActionProcessor> overlayTransferAllSharesProcessorProvider;

  public final Provider<ValidateSharesActionProcessor> validateSharesProcessorProvider;

  public PositionOverlayServiceImpl_Factory(
      Provider<EditSharesActionProcessor> editSharesProcessorProvider,
      Provider<OverlayTransferAllSharesActionProcessor> overlayTransferAllSharesProcessorProvider,
      Provider<ValidateSharesActionProcessor> validateSharesProcessorProvider) {
    this.editSharesProcessorProvider = editSharesProcessorProvider;
    this.overlayTransferAllSharesProcessorProvider = overlayTransferAllSharesProcessorProvider;
    this.validateSharesProcessorProvider = validateSharesProcessorProvider;
  }

  @Override
  public PositionOverlayServiceImpl get() {
    // The providers run in field order: edit, then transfer-all, then validate. If one throws, no
    // service is built and the later providers are not called.
    return newInstance(editSharesProcessorProvider.get(), overlayTransferAllSharesProcessorProvider.get(), validateSharesProcessorProvider.get());
  }

  public static PositionOverlayServiceImpl_Factory create(
      Provider<EditSharesActionProcessor> editSharesProcessorProvider,
      Provider<OverlayTransferAllSharesActionProcessor> overlayTransferAllSharesProcessorProvider,
      Provider<ValidateSharesActionProcessor> validateSharesProcessorProvider) {
    return new PositionOverlayServiceImpl_Factory(editSharesProcessorProvider, overlayTransferAllSharesProcessorProvider, validateSharesProcessorProvider);
  }

  /**
   * Bypasses the providers entirely, so tests or manual wiring can pass ready processors in the
   * same three-argument order.
   */
  public static PositionOverlayServiceImpl newInstance(
      EditSharesActionProcessor editSharesProcessor,
      OverlayTransferAllSharesActionProcessor overlayTransferAllSharesProcessor,
      ValidateSharesActionProcessor validateSharesProcessor) {
    return new PositionOverlayServiceImpl(editSharesProcessor, overlayTransferAllSharesProcessor, validateSharesProcessor);
  }
}
