/*
 * Binding for SimplePositionView that builds on the base position binding. The constructor runs
 * the base lookups first, then finds the required symbol and description text views. unbind clears
 * these two fields, then delegates to the base unbind for the shared fields.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class SimplePositionView_ViewBinding extends BasePositionView_ViewBinding {
  /**
   * A separate typed reference from the base field, so each level detects its own second unbind.
   */
  public SimplePositionView target;

  @UiThread
  public SimplePositionView_ViewBinding(SimplePositionView target) {
    this(target, target);
  }

  @UiThread
  public SimplePositionView_ViewBinding(SimplePositionView target, View source) {
    super(target, source);
    this.target = target;

    target.symbolView = Utils.findRequiredViewAsType(source, R.id.symbol, "field 'symbolView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.instrument_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimplePositionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symbolView = null;
    target.descriptionView = null;

    // Called last, so the base class clears the remaining fields after this level's fields.
    super.unbind();
  }
}
