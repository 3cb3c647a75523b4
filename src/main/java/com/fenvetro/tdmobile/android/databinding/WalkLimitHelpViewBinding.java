/*
 * Binds the walk limit help layout, a LinearLayout root holding an ImageView and two TextViews,
 * and exposes them through final public fields. Callers inflate the layout through one of the
 * inflate overloads or hand an existing root to bind. Both paths end in bind, which resolves every
 * child by id before constructing the binding, so a returned instance always has all three
 * references set.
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

public final class WalkLimitHelpViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView walkLimitHelpFinish;

  @NonNull
  public final TextView walkLimitHelpTextView;

  @NonNull
  public final TextView walkLimitLearnMoreTextView;

  public WalkLimitHelpViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView walkLimitHelpFinish, @NonNull TextView walkLimitHelpTextView,
      @NonNull TextView walkLimitLearnMoreTextView) {
    this.rootView = rootView;
    this.walkLimitHelpFinish = walkLimitHelpFinish;
    this.walkLimitHelpTextView = walkLimitHelpTextView;
    this.walkLimitLearnMoreTextView = walkLimitLearnMoreTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkLimitHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkLimitHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, so a layout missing any of the three ids throws
    // here instead of returning a partial binding.
    View root = inflater.inflate(R.layout.walk_limit_help_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkLimitHelpViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block exits early at the first failed lookup. The code after it runs only on
    // that path, since the success path returns from inside the block.
    missingId: {
      id = R.id.walk_limit_help_finish;
      ImageView walkLimitHelpFinish = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitHelpFinish == null) {
        break missingId;
      }

      id = R.id.walk_limit_help_text_view;
      TextView walkLimitHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitHelpTextView == null) {
        break missingId;
      }

      id = R.id.walk_limit_learn_more_text_view;
      TextView walkLimitLearnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitLearnMoreTextView == null) {
        break missingId;
      }

      return new WalkLimitHelpViewBinding((LinearLayout) rootView, walkLimitHelpFinish,
          walkLimitHelpTextView, walkLimitLearnMoreTextView);
    }
    // getResourceName yields the package-qualified name of the id, and the message carries it so
    // the missing view can be traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
