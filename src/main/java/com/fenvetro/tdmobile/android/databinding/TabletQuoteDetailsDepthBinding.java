/*
 * Binds the tablet_quote_details_depth layout: a list, its empty-state text, a child fragment
 * content area and a progress sub-layout. Both inflate overloads end in bind, which looks up the
 * four children in order and wraps child_fragment_progress in a ProgressBinding. The first failed
 * lookup aborts with a NullPointerException naming that id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletQuoteDetailsDepthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout childFragmentContent;

  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  public TabletQuoteDetailsDepthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childFragmentContent,
      @NonNull ProgressBinding childFragmentProgress, @NonNull TextView empty,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteDetailsDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteDetailsDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so layout params still come from the
    // parent. A null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.tablet_quote_details_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteDetailsDepthBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.child_fragment_content;
      LinearLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      // empty and list use the framework ids android.R.id.empty and android.R.id.list rather than
      // app ids, so on failure getResourceName reports them under the android package.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout. Any other root throws
      // ClassCastException after all lookups have succeeded.
      return new TabletQuoteDetailsDepthBinding((LinearLayout) rootView, childFragmentContent,
          binding_childFragmentProgress, empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
