/*
 * Supplies RdcConfirmationViewActionMapper objects, built with no arguments, from the one factory
 * instance kept in InstanceHolder.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RdcConfirmationViewActionMapper_Factory implements Factory<RdcConfirmationViewActionMapper> {
  @Override
  public RdcConfirmationViewActionMapper get() {
    // No caching happens here, and every get returns a new mapper. Any sharing of a single mapper
    // has to come from scoping applied to the provider that wraps this factory.
    return newInstance();
  }

  public static RdcConfirmationViewActionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RdcConfirmationViewActionMapper newInstance() {
    return new RdcConfirmationViewActionMapper();
  }

  public abstract static class InstanceHolder {
    public static final RdcConfirmationViewActionMapper_Factory INSTANCE = new RdcConfirmationViewActionMapper_Factory();

    public static RdcConfirmationViewActionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
