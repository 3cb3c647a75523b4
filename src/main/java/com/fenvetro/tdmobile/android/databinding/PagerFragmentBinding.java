/*
 * Binds the pager_fragment layout, whose root is kept as a plain View and also exposed as
 * genericFragmentContent. bind first looks for an optional top divider and wraps it in a nested
 * binding only when it is present. It then requires a ViewPager under the pager id. A missing
 * pager ends binding with a NullPointerException naming that id, while a missing divider just
 * leaves dividerTop null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;

public final class PagerFragmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null whenever the layout has no divider_top child; callers must check before use.
   */
  @Nullable
  public final DividerSecondaryLayoutBinding dividerTop;

  @NonNull
  public final View genericFragmentContent;

  @NonNull
  public final ViewPager pager;

  public PagerFragmentBinding(@NonNull View rootView,
      @Nullable DividerSecondaryLayoutBinding dividerTop, @NonNull View genericFragmentContent,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.genericFragmentContent = genericFragmentContent;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFragmentBinding bind(@NonNull View rootView) {
    // The root view itself serves as the generic fragment content.
    View genericFragmentContent = rootView;

    // The top divider is optional in this layout.
    @Nullable
    View dividerTop = ViewBindings.findChildViewById(rootView, R.id.divider_top);
    // Starts null and stays null unless the lookup found a view, so the constructor below may
    // receive null for this argument.
    DividerSecondaryLayoutBinding dividerTopBinding = null;
    if (dividerTop != null) {
      dividerTopBinding = DividerSecondaryLayoutBinding.bind(dividerTop);
    }

    // Only the pager goes through the missing-id path; the optional divider is handled before it
    // and never throws.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // No cast is applied to rootView, so a root of any View type is accepted.
      return new PagerFragmentBinding(rootView, dividerTopBinding, genericFragmentContent, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
