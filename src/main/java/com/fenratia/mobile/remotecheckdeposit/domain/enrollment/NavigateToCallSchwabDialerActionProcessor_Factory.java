/*
 * Supplies processors that take no constructor arguments through one shared factory object, since
 * the factory keeps no state.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigateToCallSchwabDialerActionProcessor_Factory implements Factory<NavigateToCallSchwabDialerActionProcessor> {
  @Override
  public NavigateToCallSchwabDialerActionProcessor get() {
    // A new processor comes back on every call; only the factory itself is shared.
    return newInstance();
  }

  public static NavigateToCallSchwabDialerActionProcessor_Factory create() {
    return InstanceHolder.instance();
  }

  public static NavigateToCallSchwabDialerActionProcessor newInstance() {
    return new NavigateToCallSchwabDialerActionProcessor();
  }

  /**
   * Keeping the single factory in a nested class means the JVM creates it when InstanceHolder is
   * first touched, and class initialization runs that creation once.
   */
  public abstract static class InstanceHolder {
    public static final NavigateToCallSchwabDialerActionProcessor_Factory INSTANCE = new NavigateToCallSchwabDialerActionProcessor_Factory();

    public static NavigateToCallSchwabDialerActionProcessor_Factory instance() {
      return INSTANCE;
    }
  }
}
