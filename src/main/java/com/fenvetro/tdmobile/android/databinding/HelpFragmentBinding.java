/*
 * Binds the help_fragment layout: a ConstraintLayout holding a ViewPager, an IconPageIndicator and
 * two TextViews. inflate always inflates detached and then optionally adds the root to the parent.
 * bind then resolves the four children in the order indicator, next, pager, skip. A binding is
 * produced only when all four are found; otherwise a NullPointerException carries the resource
 * name of the first one that is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.viewpagerindicator.IconPageIndicator;

public final class HelpFragmentBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so it must be a ConstraintLayout or the cast
   * throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final IconPageIndicator indicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView skip;

  public HelpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconPageIndicator indicator, @NonNull TextView next, @NonNull ViewPager pager,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.next = next;
    this.pager = pager;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself; the parent, when given, only
    // provides layout params for it.
    View root = inflater.inflate(R.layout.help_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.indicator;
      IconPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Constructor arguments follow the constructor's order, which here matches the lookup order;
      // changing either means keeping the arguments aligned with the fields they fill.
      return new HelpFragmentBinding((ConstraintLayout) rootView, indicator, next, pager, skip);
    }
    // For example, if neither pager nor skip exists, pager is reported, since it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
