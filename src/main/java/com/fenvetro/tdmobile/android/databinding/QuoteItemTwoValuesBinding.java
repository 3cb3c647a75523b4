/*
 * Binds the quote_item_two_values layout, a LinearLayout root with three TextViews whose ids are
 * first, second and title. bind finds each by id in that order and throws, naming the first one
 * not found; inflate creates the tree and hands the root to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuoteItemTwoValuesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given, in the order first, second, title, which matches the call at the
   * end of bind.
   */
  public QuoteItemTwoValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView second, @NonNull TextView title) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteItemTwoValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteItemTwoValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quote_item_two_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteItemTwoValuesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // If first exists but second and title do not, the block stops at second and the exception
    // names second.
    missingId: {
      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new QuoteItemTwoValuesBinding((LinearLayout) rootView, first, second, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is "Missing required view with ID: " followed
    // by the package:id/name form, for example ending in id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
