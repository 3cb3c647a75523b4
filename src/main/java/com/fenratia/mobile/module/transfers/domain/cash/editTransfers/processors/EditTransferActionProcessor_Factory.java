/*
 * Supplies EditTransferActionProcessor objects to Dagger from three providers: a
 * TransfersComponent, a CoroutineDispatcher and an EditTransferModelBuilder. get() resolves all
 * three and hands them to newInstance. create() is the static entry point that wraps the providers
 * into a factory.
 */
package com.fenratia.mobile.module.transfers.domain.cash.editTransfers.processors;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders.EditTransferModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditTransferActionProcessor_Factory implements Factory<EditTransferActionProcessor> {
  public final Provider<TransfersComponent> componentProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The field is typed to the EditTransferModelBuilder interface rather than an implementation
   * class, so whichever binding the graph holds for that type is what gets injected.
   */
  public final Provider<EditTransferModelBuilder> modelBuilderProvider;

  public EditTransferActionProcessor_Factory(Provider<TransfersComponent> componentProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EditTransferModelBuilder> modelBuilderProvider) {
    this.componentProvider = componentProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.modelBuilderProvider = modelBuilderProvider;
  }

  @Override
  public EditTransferActionProcessor get() {
    return newInstance(componentProvider.get(), dispatcherProvider.get(), modelBuilderProvider.get());
  }

  public static EditTransferActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EditTransferModelBuilder> modelBuilderProvider) {
    return new EditTransferActionProcessor_Factory(componentProvider, dispatcherProvider, modelBuilderProvider);
  }

  public static EditTransferActionProcessor newInstance(TransfersComponent component,
      CoroutineDispatcher dispatcher, EditTransferModelBuilder modelBuilder) {
    return new EditTransferActionProcessor(component, dispatcher, modelBuilder);
  }
}
