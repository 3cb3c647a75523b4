/*
 * Supplies SelectRegionActionProcessor, built from a single RdcMailModelBuilder that get takes
 * from the held Provider and newInstance passes to the constructor.
 */
package com.fenratia.mobile.mail.domain;

import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectRegionActionProcessor_Factory implements Factory<SelectRegionActionProcessor> {
  public final Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider;

  public SelectRegionActionProcessor_Factory(
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider) {
    this.rdcMailModelBuilderProvider = rdcMailModelBuilderProvider;
  }

  @Override
  public SelectRegionActionProcessor get() {
    // A new processor is made on each call; the builder inside it is shared across processors only
    // if its own binding returns one object.
    return newInstance(rdcMailModelBuilderProvider.get());
  }

  public static SelectRegionActionProcessor_Factory create(
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider) {
    // Each create call returns a new factory that holds the given Provider.
    return new SelectRegionActionProcessor_Factory(rdcMailModelBuilderProvider);
  }

  public static SelectRegionActionProcessor newInstance(RdcMailModelBuilder rdcMailModelBuilder) {
    return new SelectRegionActionProcessor(rdcMailModelBuilder);
  }
}
