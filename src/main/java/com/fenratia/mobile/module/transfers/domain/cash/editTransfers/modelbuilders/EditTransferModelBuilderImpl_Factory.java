/*
 * Builds EditTransferModelBuilderImpl instances for Dagger. get() pulls a Resources value from the
 * held provider on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders;

import com.fenratia.mobile.commoninterface.data.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditTransferModelBuilderImpl_Factory implements Factory<EditTransferModelBuilderImpl> {
  public final Provider<Resources> resourcesProvider;

  public EditTransferModelBuilderImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EditTransferModelBuilderImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static EditTransferModelBuilderImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new EditTransferModelBuilderImpl_Factory(resourcesProvider);
  }

  public static EditTransferModelBuilderImpl newInstance(Resources resources) {
    return new EditTransferModelBuilderImpl(resources);
  }
}
