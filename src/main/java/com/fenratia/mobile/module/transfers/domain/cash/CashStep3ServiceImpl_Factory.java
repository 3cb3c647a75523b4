/*
 * A Dagger factory for the third-step cash service, which takes no dependencies, so one shared
 * factory instance serves all callers.
 */
package com.fenratia.mobile.module.transfers.domain.cash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashStep3ServiceImpl_Factory implements Factory<CashStep3ServiceImpl> {
  @Override
  public CashStep3ServiceImpl get() {
    // Even through the shared factory, each get builds a new service.
    return newInstance();
  }

  public static CashStep3ServiceImpl_Factory create() {
    // Returns the same INSTANCE on every call instead of making a new factory.
    return InstanceHolder.getInstance();
  }

  public static CashStep3ServiceImpl newInstance() {
    return new CashStep3ServiceImpl();
  }

  /**
   * The static field is initialised when this holder class is first used.
   */
  public abstract static class InstanceHolder {
    public static final CashStep3ServiceImpl_Factory INSTANCE = new CashStep3ServiceImpl_Factory();

    public static CashStep3ServiceImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
