/*
 * Supplies RdcEnrollmentViewActionMapper instances through a factory with no dependencies. One
 * shared factory object serves every caller, while get() still builds a new mapper on each call.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment;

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
public final class RdcEnrollmentViewActionMapper_Factory implements Factory<RdcEnrollmentViewActionMapper> {
  @Override
  public RdcEnrollmentViewActionMapper get() {
    return newInstance();
  }

  public static RdcEnrollmentViewActionMapper_Factory create() {
    // Every caller gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static RdcEnrollmentViewActionMapper newInstance() {
    return new RdcEnrollmentViewActionMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Java creates this only when the holder class is first used, which happens on the first
     * create() call.
     */
    public static final RdcEnrollmentViewActionMapper_Factory INSTANCE = new RdcEnrollmentViewActionMapper_Factory();
  }
}
