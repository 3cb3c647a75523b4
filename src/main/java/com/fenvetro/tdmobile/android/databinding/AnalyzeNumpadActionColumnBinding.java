/*
 * Binds a LinearLayoutCompat root that holds a backspace image, a delete text view and a done
 * image. bind looks up the three children in that order and throws a NullPointerException naming
 * the first missing id. inflate creates the layout and delegates to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AnalyzeNumpadActionColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backspace;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView done;

  public AnalyzeNumpadActionColumnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backspace, @NonNull TextView delete, @NonNull ImageView done) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.delete = delete;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeNumpadActionColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeNumpadActionColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true, the root is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.analyze_numpad_action_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeNumpadActionColumnBinding bind(@NonNull View rootView) {
    int id;
    // If delete is the first view not found, id equals R.id.delete when the block breaks.
    // getResourceName below converts it to its resource name for the message.
    missingId: {
      id = R.id.backspace;
      ImageView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // A ClassCastException results if the inflated root is not a LinearLayoutCompat.
      return new AnalyzeNumpadActionColumnBinding((LinearLayoutCompat) rootView, backspace,
          delete, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
