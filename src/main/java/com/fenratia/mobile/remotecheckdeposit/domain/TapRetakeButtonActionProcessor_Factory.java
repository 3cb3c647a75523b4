/*
 * Supplies TapRetakeButtonActionProcessor, which has no dependencies. Because the factory holds no
 * state, one shared factory instance serves every caller.
 */
package com.fenratia.mobile.remotecheckdeposit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapRetakeButtonActionProcessor_Factory implements Factory<TapRetakeButtonActionProcessor> {
  @Override
  public TapRetakeButtonActionProcessor get() {
    return newInstance();
  }

  public static TapRetakeButtonActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TapRetakeButtonActionProcessor newInstance() {
    return new TapRetakeButtonActionProcessor();
  }

  /**
   * The holder keeps a single factory instance, and create() always returns this same INSTANCE.
   * The JVM initializes INSTANCE on the holder's first use. Even so, get() still builds a fresh
   * processor on every call.
   */
  public abstract static class InstanceHolder {
    public static final TapRetakeButtonActionProcessor_Factory INSTANCE = new TapRetakeButtonActionProcessor_Factory();

    public static TapRetakeButtonActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
