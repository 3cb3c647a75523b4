/*
 * Binds a layout whose root may be any View to an optional image view and an optional text value.
 * bind never fails for a missing child; each one that is absent is left null. inflate builds the
 * tree from the layout resource and passes its root straight to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderEditorLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null when the inflated tree has no child with R.id.imageView, so callers must check before
   * use.
   */
  @Nullable
  public final ImageView imageView;

  /**
   * Null when no AppCompatTextView with R.id.value exists below the root.
   */
  @Nullable
  public final AppCompatTextView value;

  public OrderEditorLabelBinding(@NonNull View rootView, @Nullable ImageView imageView,
      @Nullable AppCompatTextView value) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself is bound. A true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.order_editor_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorLabelBinding bind(@NonNull View rootView) {
    // Both views are optional; a missing one stays null.
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    AppCompatTextView value = ViewBindings.findChildViewById(rootView, R.id.value);
    // No cast is needed because the root is kept as a plain View. A root that is not a ViewGroup
    // has no children to search, so findChildViewById leaves both fields null.
    return new OrderEditorLabelBinding(rootView, imageView, value);
  }
}
