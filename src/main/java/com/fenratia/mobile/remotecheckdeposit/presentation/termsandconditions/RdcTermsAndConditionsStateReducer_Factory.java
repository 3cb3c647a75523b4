/*
 * Supplies state reducers, which take no dependencies. A single shared factory instance creates a
 * new reducer on each get call.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdcTermsAndConditionsStateReducer_Factory implements Factory<RdcTermsAndConditionsStateReducer> {
  @Override
  public RdcTermsAndConditionsStateReducer get() {
    return newInstance();
  }

  public static RdcTermsAndConditionsStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdcTermsAndConditionsStateReducer newInstance() {
    return new RdcTermsAndConditionsStateReducer();
  }

  // The nested holder class is initialised on first access, so INSTANCE is created once, lazily,
  // and create always returns that same object.
  public abstract static class InstanceHolder {
    public static final RdcTermsAndConditionsStateReducer_Factory INSTANCE = new RdcTermsAndConditionsStateReducer_Factory();
  }
}
