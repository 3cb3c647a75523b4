/*
 * Wraps a LinearLayout layout holding four TextViews so the code using it can set and read them
 * without lookups. inflate creates the layout, adds it to parent only when attachToParent is true,
 * and returns bind's result. bind finds all four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ExpandableTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hiddenTextCollapsed;

  @NonNull
  public final TextView hiddenTextExpanded;

  public ExpandableTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView content, @NonNull TextView hiddenTextCollapsed,
      @NonNull TextView hiddenTextExpanded) {
    this.rootView = rootView;
    this.action = action;
    this.content = content;
    this.hiddenTextCollapsed = hiddenTextCollapsed;
    this.hiddenTextExpanded = hiddenTextExpanded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching. The root is added afterwards only
    // on request, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.expandable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view, so a single
    // throw site can name it.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hidden_text_collapsed;
      TextView hiddenTextCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTextCollapsed == null) {
        break missingId;
      }

      id = R.id.hidden_text_expanded;
      TextView hiddenTextExpanded = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTextExpanded == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all four children were found.
      return new ExpandableTextViewBinding((LinearLayout) rootView, action, content,
          hiddenTextCollapsed, hiddenTextExpanded);
    }
    // Example: with action and content present but hidden_text_collapsed absent, id holds
    // R.id.hidden_text_collapsed and the message ends with id/hidden_text_collapsed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
