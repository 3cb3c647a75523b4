/*
 * Dagger factory that builds a SchwabMigrationHelper from a TDApplication; get and provideInstance
 * resolve the provider and construct a new helper on every call, so callers never share one
 * instance through this factory.
 */
package com.fenvetro.tdmobile.android.app;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchwabMigrationHelper_Factory implements Factory<SchwabMigrationHelper> {
  public final Provider<TDApplication> applicationProvider;

  public SchwabMigrationHelper_Factory(Provider<TDApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SchwabMigrationHelper get() {
    return provideInstance(applicationProvider);
  }

  public static SchwabMigrationHelper_Factory create(
      Provider<TDApplication> applicationProvider) {
    return new SchwabMigrationHelper_Factory(applicationProvider);
  }

  /**
   * Builds from an already resolved application, bypassing the provider.
   */
  public static SchwabMigrationHelper newSchwabMigrationHelper(TDApplication application) {
    return new SchwabMigrationHelper(application);
  }

  public static SchwabMigrationHelper provideInstance(
      Provider<TDApplication> applicationProvider) {
    return new SchwabMigrationHelper(applicationProvider.get());
  }
}
