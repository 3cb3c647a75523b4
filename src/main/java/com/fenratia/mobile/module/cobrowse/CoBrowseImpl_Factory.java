/*
 * Supplies CoBrowseImpl objects, which need no dependencies, through the shared INSTANCE factory
 * that create returns.
 */
package com.fenratia.mobile.module.cobrowse;

import dagger.internal.Factory;

public final class CoBrowseImpl_Factory implements Factory<CoBrowseImpl> {
  public static final CoBrowseImpl_Factory INSTANCE = new CoBrowseImpl_Factory();

  /**
   * Returns a new CoBrowseImpl on every call; no instance is kept.
   */
  @Override
  public CoBrowseImpl get() {
    return provideInstance();
  }

  public static CoBrowseImpl_Factory create() {
    return INSTANCE;
  }

  public static CoBrowseImpl newCoBrowseImpl() {
    return new CoBrowseImpl();
  }

  public static CoBrowseImpl provideInstance() {
    return new CoBrowseImpl();
  }
}
