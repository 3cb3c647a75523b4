/*
 * Supplies SelectCheckTypeActionProcessor, whose one dependency is an RdcMailModelBuilder that get
 * draws from the held Provider on each call and passes through newInstance.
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
public final class SelectCheckTypeActionProcessor_Factory implements Factory<SelectCheckTypeActionProcessor> {
  public final Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider;

  public SelectCheckTypeActionProcessor_Factory(
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider) {
    this.rdcMailModelBuilderProvider = rdcMailModelBuilderProvider;
  }

  @Override
  public SelectCheckTypeActionProcessor get() {
    // The builder is requested on every call, so two processors share a builder only if its
    // binding returns the same object each time.
    return newInstance(rdcMailModelBuilderProvider.get());
  }

  public static SelectCheckTypeActionProcessor_Factory create(
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider) {
    // Each call returns a new factory, because this factory holds a Provider and so cannot be one
    // shared stateless instance.
    return new SelectCheckTypeActionProcessor_Factory(rdcMailModelBuilderProvider);
  }

  public static SelectCheckTypeActionProcessor newInstance(
      RdcMailModelBuilder rdcMailModelBuilder) {
    return new SelectCheckTypeActionProcessor(rdcMailModelBuilder);
  }
}
