/*
 * Supplies RdcEnrollmentStateReducer instances through a factory with no dependencies. Because of
 * that, one shared factory object serves every caller, while get() still builds a new reducer on
 * each call.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcEnrollmentStateReducer_Factory implements Factory<RdcEnrollmentStateReducer> {
  @Override
  public RdcEnrollmentStateReducer get() {
    return newInstance();
  }

  public static RdcEnrollmentStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdcEnrollmentStateReducer newInstance() {
    return new RdcEnrollmentStateReducer();
  }

  /**
   * Java creates INSTANCE only when this class is first used, which happens on the first create()
   * call.
   */
  public abstract static class InstanceHolder {
    public static final RdcEnrollmentStateReducer_Factory INSTANCE = new RdcEnrollmentStateReducer_Factory();
  }
}
