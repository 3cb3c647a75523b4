/*
 * Supplies UpdateConsentActionProcessor instances, which take no constructor arguments, through
 * one factory object returned to every caller of create.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UpdateConsentActionProcessor_Factory implements Factory<UpdateConsentActionProcessor> {
  @Override
  public UpdateConsentActionProcessor get() {
    return newInstance();
  }

  public static UpdateConsentActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UpdateConsentActionProcessor newInstance() {
    return new UpdateConsentActionProcessor();
  }

  /**
   * Keeping INSTANCE in a nested class delays creating the factory until InstanceHolder is first
   * used, and class initialisation creates it exactly once.
   */
  public abstract static class InstanceHolder {
    public static final UpdateConsentActionProcessor_Factory INSTANCE = new UpdateConsentActionProcessor_Factory();

    public static UpdateConsentActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
