/*
 * Wraps the quote_source_fragment layout: a FrameLayout root holding a TextView, a RelativeLayout
 * and a ListView. Two of these use the platform ids android.R.id.empty and android.R.id.list, and
 * the third uses the app id generic_fragment_content. inflate builds the layout and calls bind,
 * which looks the three up in order and returns a binding with all of them set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuoteSourceFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout genericFragmentContent;

  @NonNull
  public final ListView list;

  public QuoteSourceFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RelativeLayout genericFragmentContent, @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteSourceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quote_source_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteSourceFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // empty and list are looked up by framework ids rather than app ids, so the layout must
      // declare them with android:id values from the platform.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // If empty was found but generic_fragment_content was not, id is left at
      // R.id.generic_fragment_content, the message names it, and list is never searched.
      id = R.id.generic_fragment_content;
      RelativeLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = android.R.id.list;
      // The assignment casts to ListView, so a view with the list id of another class throws
      // ClassCastException rather than being reported missing.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new QuoteSourceFragmentBinding((FrameLayout) rootView, empty, genericFragmentContent,
          list);
    }
    // Runs only after a break; the id is turned into its package:id/entry name, which shows the
    // android package for the two platform ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
