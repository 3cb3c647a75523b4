/*
 * Binds category_header_list_item, a LinearLayout root holding a text label and an ImageView with
 * the id up. Both inflate overloads go through bind. bind finds text first and then up, returns
 * the binding when both exist and otherwise throws naming the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CategoryHeaderListItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * The ImageView under the id up; the binding only holds it, and any image or click handling is
   * set by callers.
   */
  @NonNull
  public final ImageView up;

  @NonNull
  public static CategoryHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; attaching needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.category_header_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public CategoryHeaderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull ImageView up) {
    this.rootView = rootView;
    this.text = text;
    this.up = up;
  }

  @NonNull
  public static CategoryHeaderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null sets id and breaks, so the code after the block runs only on
    // failure. If text is missing, up is never looked up.
    missingId: {
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      ImageView up = ViewBindings.findChildViewById(rootView, R.id.up);
      if (up == null) {
        id = R.id.up;
        break missingId;
      }
      // Requires the layout root to remain a LinearLayout.
      return new CategoryHeaderListItemBinding((LinearLayout) rootView, text, up);
    }
    // Reports the missing view by resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
