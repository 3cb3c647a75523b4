/*
 * Supplies RdcTermsAndConditionsViewActionMapper objects to Dagger. The mapper takes no
 * dependencies, so one shared factory instance is kept in a nested holder class, and that factory
 * builds a new mapper on every get call.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RdcTermsAndConditionsViewActionMapper_Factory implements Factory<RdcTermsAndConditionsViewActionMapper> {
  /**
   * Each call returns a fresh mapper; only the factory is shared, never the mapper.
   */
  @Override
  public RdcTermsAndConditionsViewActionMapper get() {
    return newInstance();
  }

  public static RdcTermsAndConditionsViewActionMapper_Factory create() {
    return RdcTermsAndConditionsViewActionMapper_Factory.InstanceHolder.instance();
  }

  public static RdcTermsAndConditionsViewActionMapper newInstance() {
    return new RdcTermsAndConditionsViewActionMapper();
  }

  /**
   * The holder's static final field is set when the holder class is first used, so every create
   * call returns that same factory object.
   */
  public abstract static class InstanceHolder {
    public static final RdcTermsAndConditionsViewActionMapper_Factory INSTANCE = new RdcTermsAndConditionsViewActionMapper_Factory();

    public static RdcTermsAndConditionsViewActionMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
