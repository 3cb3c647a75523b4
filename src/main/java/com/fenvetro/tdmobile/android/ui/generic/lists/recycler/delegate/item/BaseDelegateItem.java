package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item;

import androidx.annotation.NonNull;

/**
 * Base data model class wrapping the data displayed by a delegate.
 */
public abstract class BaseDelegateItem<T> {

  public Object data;

  /**
   * Data is kept by reference; later changes to it are visible through this item.
   */
  public BaseDelegateItem(@NonNull T data) {
    this.data = data;
  }

  @NonNull
  public T getData() {
    return (T) data;
  }

  public void setData(@NonNull T data) {
    this.data = data;
  }

}
