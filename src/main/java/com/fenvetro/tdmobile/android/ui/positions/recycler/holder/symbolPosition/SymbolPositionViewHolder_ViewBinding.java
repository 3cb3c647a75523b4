/*
 * Attaches the SymbolPositionView under R.id.symbol_position_view to its SymbolPositionViewHolder
 * and clears it in unbind. A repeated unbind throws IllegalStateException.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class SymbolPositionViewHolder_ViewBinding implements Unbinder {
  public SymbolPositionViewHolder target;

  @UiThread
  public SymbolPositionViewHolder_ViewBinding(SymbolPositionViewHolder target, View source) {
    this.target = target;

    target.symbolPositionView = Utils.findRequiredViewAsType(source, R.id.symbol_position_view, "field 'symbolPositionView'", SymbolPositionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymbolPositionViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symbolPositionView = null;
  }
}
