/*
 * Binds simple_quote_list_item: a FrameLayout holding a description text, a symbol text and a
 * ProgressWithMsg widget. inflate builds the view tree and passes it to bind. bind finds the three
 * children by id in the order description, progress, symbol, then either builds the binding or
 * throws with the resource name of the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ProgressWithMsg;

public final class SimpleQuoteListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressWithMsg progress;

  @NonNull
  public final TextView symbol;

  public SimpleQuoteListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull ProgressWithMsg progress,
      @NonNull TextView symbol) {
    this.rootView = rootView;
    this.description = description;
    this.progress = progress;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleQuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's layout params apply without adding the
    // view twice.
    View root = inflater.inflate(R.layout.simple_quote_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleQuoteListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress;
      // The found view is assigned to ProgressWithMsg through the generic return type. A view with
      // this id but of another class therefore throws ClassCastException here instead of taking
      // the missing-id path.
      ProgressWithMsg progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; only the children were checked above.
      return new SimpleQuoteListItemBinding((FrameLayout) rootView, description, progress, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
