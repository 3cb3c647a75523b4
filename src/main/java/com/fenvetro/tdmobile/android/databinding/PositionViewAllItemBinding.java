/*
 * Wraps a position_view_all_item layout made of one TextView, exposing it as both the root and
 * text. inflate reads the layout detached, attaches it to the parent only on request, and calls
 * bind. bind checks for null, then casts the root, with no child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class PositionViewAllItemBinding implements ViewBinding {
  public final TextView positionViewAllItemRoot;
  
  @NonNull
  public final TextView text;
  
  public PositionViewAllItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.positionViewAllItemRoot = rootView;
    this.text = text;
  }
  
  @Override
  @NonNull
  public TextView getRoot() {
    return positionViewAllItemRoot;
  }
  
  @NonNull
  public static PositionViewAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionViewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so inflate returns the TextView itself; adding it to the parent is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.position_view_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionViewAllItemBinding bind(@NonNull View rootView) {
    // A null root would cast without error, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new PositionViewAllItemBinding((TextView) rootView, text);
  }
}
