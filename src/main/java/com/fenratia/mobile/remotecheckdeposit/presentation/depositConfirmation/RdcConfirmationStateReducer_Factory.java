/*
 * Supplies RdcConfirmationStateReducer objects through one shared, stateless factory. Each get
 * call builds a new reducer with its no-argument constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RdcConfirmationStateReducer_Factory implements Factory<RdcConfirmationStateReducer> {
  @Override
  public RdcConfirmationStateReducer get() {
    return newInstance();
  }

  public static RdcConfirmationStateReducer_Factory create() {
    // Returns the holder's INSTANCE, so repeated create calls yield the same factory object while
    // get still produces a separate reducer each time.
    return InstanceHolder.getInstance();
  }

  public static RdcConfirmationStateReducer newInstance() {
    return new RdcConfirmationStateReducer();
  }

  public abstract static class InstanceHolder {
    public static final RdcConfirmationStateReducer_Factory INSTANCE = new RdcConfirmationStateReducer_Factory();

    public static RdcConfirmationStateReducer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
