/*
 * Creates RdcMailViewActionMapper objects, which take no dependencies, through one shared factory
 * object.
 */
package com.fenratia.mobile.mail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcMailViewActionMapper_Factory implements Factory<RdcMailViewActionMapper> {
  @Override
  public RdcMailViewActionMapper get() {
    return newInstance();
  }

  public static RdcMailViewActionMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static RdcMailViewActionMapper newInstance() {
    return new RdcMailViewActionMapper();
  }

  /**
   * The holder class is loaded only when create first reaches it, so the single factory is made
   * lazily. Each get still returns a new mapper.
   */
  public abstract static class InstanceHolder {
    public static final RdcMailViewActionMapper_Factory INSTANCE = new RdcMailViewActionMapper_Factory();

    public static RdcMailViewActionMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
