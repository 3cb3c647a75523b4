/*
 * Supplies CancelTermsAndConditionsActionProcessor instances, which take no dependencies, through
 * one shared factory object.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CancelTermsAndConditionsActionProcessor_Factory implements Factory<CancelTermsAndConditionsActionProcessor> {
  @Override
  public CancelTermsAndConditionsActionProcessor get() {
    return newInstance();
  }

  public static CancelTermsAndConditionsActionProcessor_Factory create() {
    // Returns the single INSTANCE from InstanceHolder instead of building a new factory, since
    // this factory holds no state that could differ between callers.
    return InstanceHolder.getInstance();
  }

  public static CancelTermsAndConditionsActionProcessor newInstance() {
    return new CancelTermsAndConditionsActionProcessor();
  }

  /**
   * The nested holder creates INSTANCE only when it is first used, and class initialisation runs
   * once.
   */
  public abstract static class InstanceHolder {
    public static final CancelTermsAndConditionsActionProcessor_Factory INSTANCE = new CancelTermsAndConditionsActionProcessor_Factory();

    public static CancelTermsAndConditionsActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
