/*
 * Supplies RdcMailStateReducer instances, building each one from an RdcMailModelBuilder taken from
 * the held provider.
 */
package com.fenratia.mobile.mail.presentation;

import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcMailStateReducer_Factory implements Factory<RdcMailStateReducer> {
  public final Provider<RdcMailModelBuilder> modelBuilderProvider;

  public RdcMailStateReducer_Factory(Provider<RdcMailModelBuilder> modelBuilderProvider) {
    this.modelBuilderProvider = modelBuilderProvider;
  }

  /**
   * Builds a new reducer on every call and asks the provider for a model builder each time, so
   * nothing is cached here. Any sharing comes from how the provider itself was bound.
   */
  @Override
  public RdcMailStateReducer get() {
    return newInstance(modelBuilderProvider.get());
  }

  public static RdcMailStateReducer_Factory create(
      Provider<RdcMailModelBuilder> modelBuilderProvider) {
    return new RdcMailStateReducer_Factory(modelBuilderProvider);
  }

  /**
   * Lets a caller that already holds a model builder build a reducer without going through a
   * provider.
   */
  public static RdcMailStateReducer newInstance(RdcMailModelBuilder modelBuilder) {
    return new RdcMailStateReducer(modelBuilder);
  }
}
